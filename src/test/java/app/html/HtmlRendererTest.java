/*
 * Checks HtmlRenderer.fromHtml, which turns an HTML string into a Spanned, using Robolectric's
 * Android classes. The tests cover the text it yields, where its StyleSpan and URLSpan ranges
 * fall, the order in which TextPreprocessor plugins rewrite the input, and the calls it makes to a
 * TagHandler for a tag it gives no style of its own. Span ranges are compared as "start-end"
 * strings, so a failure shows both ends at once.
 */
package app.html;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

import plugin.MarkupPlugin;
import preprocess.TextPreprocessor;

@RunWith(RobolectricTestRunner.class)
public class HtmlRendererTest {

    /**
     * Robolectric's application supplies the Context that fromHtml takes, so no activity has to be
     * started.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Formats a span's range as "start-end", e.g. "4-8" for a span from offset 4 up to, but not
     * including, 8.
     */
    private static String spanAt(Spanned text, Object span) {
        return text.getSpanStart(span) + "-" + text.getSpanEnd(span);
    }

    @Test
    public void paragraphsWithBoldItalicAndLink() {
        Spanned text = HtmlRenderer.fromHtml(
                "<p>One <b>bold</b></p>\r\n<p><i>it</i> and <a href=\"http://x.org/\">link</a></p>",
                null, context, Collections.<MarkupPlugin>emptyList(), Collections.<String>emptyList());

        // The CRLF between the paragraphs vanishes, a single newline joins them, and nothing
        // trails the last one.
        assertEquals("One bold\nit and link", text.toString());
        StyleSpan[] styles = text.getSpans(0, text.length(), StyleSpan.class);
        assertEquals(2, styles.length);
        assertEquals(Typeface.BOLD, styles[0].getStyle());
        // Traced in "One bold\nit and link": "bold" covers 4-8, the newline sits at 8, "it" covers
        // 9-11, and "link" starts after " and " at 16 and ends at 20.
        assertEquals("4-8", spanAt(text, styles[0]));
        assertEquals(Typeface.ITALIC, styles[1].getStyle());
        assertEquals("9-11", spanAt(text, styles[1]));
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        assertEquals(1, links.length);
        assertEquals("http://x.org/", links[0].getURL());
        assertEquals("16-20", spanAt(text, links[0]));
    }

    @Test
    public void listItemsQuotesAndHeadingsKeepTheirOwnLines() {
        Spanned text = HtmlRenderer.fromHtml(
                "<ul><li>one</li><li>two</li></ul><blockquote>quoted</blockquote><h1>Title</h1>text",
                null, context, Collections.<MarkupPlugin>emptyList(), Collections.<String>emptyList());

        // Each list item, the quote and the heading end in one newline, with no blank line between
        // blocks.
        assertEquals("one\ntwo\nquoted\nTitle\ntext", text.toString());
    }

    @Test
    public void preprocessorsRewriteTextAndOtherPluginsAreSkipped() {
        List<MarkupPlugin> plugins = Arrays.asList(
                new TextPreprocessor() {
                    @Override
                    public String process(String text) {
                        return text.replace("[b]", "<b>").replace("[/b]", "</b>");
                    }
                },
                new MarkupPlugin() {
                },
                new TextPreprocessor() {
                    @Override
                    public String process(String text) {
                        return text.replace("<b>", "<b>!");
                    }
                });

        // Plugins apply in list order. The first turns "a [b]b[/b]" into "a <b>b</b>" and the bare
        // MarkupPlugin leaves it as it is. Only then can the second find "<b>" and give "a
        // <b>!b</b>".
        Spanned text = HtmlRenderer.fromHtml("a [b]b[/b]", null, context, plugins,
                Collections.<String>emptyList());

        assertEquals("a !b", text.toString());
        StyleSpan[] styles = text.getSpans(0, text.length(), StyleSpan.class);
        assertEquals(1, styles.length);
        // "!b" is the bold text, at offsets 2 to 4 of "a !b".
        assertEquals("2-4", spanAt(text, styles[0]));
    }

    @Test
    public void unstyledTagReachesTagHandlerOpeningAndClosing() {
        final List<String> calls = new ArrayList<>();
        HtmlRenderer.TagHandler handler = new HtmlRenderer.TagHandler() {
            @Override
            public boolean handleTag(boolean opening, String tag, Editable output, Context context,
                                     Attributes attributes, int len) {
                if (!tag.equals("img")) {
                    return false;
                }
                calls.add(opening + " " + tag + HtmlRenderer.attributesToString(attributes)
                        + " at " + len + " after '" + output + "'");
                // Appending only on the opening call puts exactly one '*' between "a" and "b".
                if (opening) {
                    output.append('*');
                }
                return true;
            }
        };

        Spanned text = HtmlRenderer.fromHtml("<p>a<img src=\"pic.png\" alt=\"p\">b</p>", handler,
                context, Collections.<MarkupPlugin>emptyList(), Collections.<String>emptyList());

        // len is the output length at each call: 1 when the tag opens after "a", and 2 when it
        // closes after the '*' the opening call added. Attributes come out in source order.
        assertEquals(Arrays.asList(
                "true img src=\"pic.png\" alt=\"p\" at 1 after 'a'",
                "false img src=\"pic.png\" alt=\"p\" at 2 after 'a*'"), calls);
        assertEquals("a*b", text.toString());
    }

    @Test
    public void attributesToString() {
        AttributesImpl attributes = new AttributesImpl();
        attributes.addAttribute("", "a", "a", "CDATA", "1");
        attributes.addAttribute("", "b", "b", "CDATA", "x");

        // Each attribute is written as a leading space, then name="value", so two attributes give
        // a="1" b="x" with a space before each.
        assertEquals(" a=\"1\" b=\"x\"", HtmlRenderer.attributesToString(attributes).toString());
        assertEquals("", HtmlRenderer.attributesToString(new AttributesImpl()).toString());
        // Null attributes give an empty result, just as an empty set does.
        assertEquals("", HtmlRenderer.attributesToString(null).toString());
    }
}
