package preprocess;

import plugin.MarkupPlugin;

/**
 * A plugin that rewrites the cleaned text before it is parsed.
 */
public interface TextPreprocessor extends MarkupPlugin {

    /**
     * Gets the cleaned text and returns the text that is parsed in its place.
     */
    String process(String text);
}
