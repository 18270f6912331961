/*
 * Turns an HTML string into styled Spanned text. fromHtml configures a new TagSoup parser with a
 * shared HTML schema and with the root-bogons feature set to false. It cleans the input with
 * TextCleaner and runs the result through every plugin that is also a TextPreprocessor. It then
 * hands the text, parser, tag handler, context, plugins and extension info to HtmlConverter, whose
 * convert builds the result. The nested interfaces describe callbacks for custom tag handling and
 * for image loading with started, loaded and failed outcomes.
 */
package app.html;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;

import org.ccil.cowan.tagsoup.HTMLSchema;
import org.ccil.cowan.tagsoup.Parser;
import org.ccil.cowan.tagsoup.Schema;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

import text.TextCleaner;
import plugin.MarkupPlugin;
import preprocess.TextPreprocessor;

/**
 * Converts HTML text into styled text.
 */
public class HtmlRenderer {

    public static Spanned fromHtml(String str,
                                   final TagHandler tagHandler,
                                   final Context context,
                                   final List<MarkupPlugin> list,
                                   final List<String> extensionInfoList) {
        // A parser is built on every call, while the schema it uses comes from SchemaHolder and is
        // shared.
        final Parser xmlReader = new Parser();
        try {
            // The joined literals form TagSoup's schema property URI and, below, its root-bogons
            // feature URI.
            xmlReader.setProperty("http://www.ccil.org/" +
                    "~cowan/tagsoup/properties/schema", SchemaHolder.schema);
            xmlReader.setFeature("http://www.ccil.org/" +
                    "~cowan/tagsoup/features/root-bogons", false);
        } catch (SAXNotRecognizedException noRecog) {
            throw new RuntimeException(noRecog);
        } catch (SAXNotSupportedException noSupport) {
            throw new RuntimeException(noSupport);
        }
        // Cleaning runs before preprocessing, so preprocessors always see the cleaned text.
        final String text = applyPreprocessors(TextCleaner.clean(str), list);
        HtmlConverter converter = new HtmlConverter(text, tagHandler, xmlReader,
                context, list, extensionInfoList);
        return converter.convert();
    }

    private static String applyPreprocessors(
            String markdown, List<MarkupPlugin> plugins) {
        // Plugins run in list order, each receiving the previous output. Plugins that are not
        // TextPreprocessor are skipped, and an empty list returns the text unchanged.
        for (MarkupPlugin plugin : plugins) {
            if (plugin instanceof TextPreprocessor) {
                markdown = ((TextPreprocessor) plugin).process(markdown);
            }
        }
        return markdown;
    }

    /**
     * The schema is built once, when SchemaHolder is first initialized by the first fromHtml call,
     * and is then reused by every later parser.
     */
    private static class SchemaHolder {
        private static final Schema schema = new HTMLSchema();
    }

    public interface TagHandler {

        boolean handleTag(boolean opening, String tag, Editable output, Context context, Attributes attributes, int len);
    }

    public interface ImageLoadDelegate {
        void loadSizedImage(String url, SizedImageCallback callback, int width, int height);

        interface SizedImageCallback {
            void onStarted();

            void onLoaded(Drawable drawable);

            void onFailed(Drawable drawable);
        }
    }

    public interface ImageLoadListener {
        void loadImage(String url, ImageCallback callback, int index);

        void loadImageWithSize(String url, ImageCallback callback, int width, int height);

        interface ImageCallback {
            void onStarted();

            void onLoaded(Drawable drawable);

            void onFailed(Drawable drawable);
        }
    }

    /**
     * For attributes href="a" and id="x" this yields ` href="a" id="x"`, with a space before each
     * pair. A null attribute set yields an empty builder.
     */
    public static StringBuilder attributesToString(final Attributes attr) {
        final StringBuilder out = new StringBuilder();
        if (attr != null) {
            for (int i = 0; i < attr.getLength(); i++) {
                out.append(' ');
                out.append(attr.getLocalName(i));
                out.append('=')
                        .append('"')
                        .append(attr.getValue(i))
                        .append('"');
            }
        }
        return out;
    }
}
