package plugin;

/**
 * A plugin of the HTML renderer. Its kind decides what the renderer does with it: a
 * {@link preprocess.TextPreprocessor} rewrites the text before parsing.
 */
public interface MarkupPlugin {
}
