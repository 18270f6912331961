package app.html;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.AttributesImpl;

import plugin.MarkupPlugin;

/**
 * Parses HTML text with the parser it is given and builds the styled text: character styles for
 * b/strong, i/em, u, s/strike/del and a (a link to its href), line breaks for br and paragraph
 * breaks around the blocks p, div, li, ul, ol, blockquote and h1 to h6. Every other tag goes to
 * the TagHandler, opening and closing, with its attributes.
 */
public class HtmlConverter implements ContentHandler {

    private final String text;
    private final HtmlRenderer.TagHandler tagHandler;
    private final XMLReader parser;
    private final Context context;
    private final SpannableStringBuilder output = new SpannableStringBuilder();
    private final Deque<OpenTag> openTags = new ArrayDeque<>();
    /**
     * Set at a block's start or end when text precedes it. The newline is written only when later
     * text, a br or a styled or handed-on tag arrives.
     */
    private boolean pendingBreak;

    /**
     * The plugins have already run (fromHtml applies the preprocessors before parsing), and the
     * extension info list is accepted as fromHtml hands it on.
     */
    public HtmlConverter(String text, HtmlRenderer.TagHandler tagHandler, XMLReader parser,
                         Context context, List<MarkupPlugin> plugins, List<String> extensionInfoList) {
        this.text = text;
        this.tagHandler = tagHandler;
        this.parser = parser;
        this.context = context;
    }

    public Spanned convert() {
        // A second call parses again and appends to the same output.
        parser.setContentHandler(this);
        try {
            parser.parse(new InputSource(new StringReader(text)));
        } catch (IOException | SAXException e) {
            // the text is read from memory: neither can come from the reader itself
            throw new RuntimeException(e);
        }
        return output;
    }

    private static final class OpenTag {
        final String tag;
        final int start;
        final Attributes attributes;

        OpenTag(String tag, int start, Attributes attributes) {
            this.tag = tag;
            this.start = start;
            this.attributes = attributes;
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        String tag = localName.toLowerCase();
        // Copied because a SAX parser may reuse its Attributes after startElement returns. The
        // copy lives with the open tag until its end.
        Attributes copy = new AttributesImpl(attributes);
        if (isBlock(tag)) {
            // A block only marks a break as pending, and only after some text, so a leading block
            // adds nothing.
            pendingBreak = output.length() > 0;
        } else if (tag.equals("br")) {
            flushBreak();
            output.append('\n');
        } else if (styleFor(tag, copy) != null) {
            // styleFor builds a span here only as a test. The span actually set is built again at
            // the end tag.
            flushBreak();
        } else if (tagHandler != null) {
            flushBreak();
            // The handler sees the end of the text after any pending break, so what it inserts
            // follows that break.
            tagHandler.handleTag(true, tag, output, context, copy, output.length());
        }
        // Every tag is pushed, br and blocks included, so each endElement pops its own start.
        openTags.push(new OpenTag(tag, output.length(), copy));
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        // An end tag with no matching start is ignored.
        if (openTags.isEmpty()) {
            return;
        }
        OpenTag open = openTags.pop();
        String tag = open.tag;
        if (isBlock(tag)) {
            pendingBreak = output.length() > 0;
        } else if (tag.equals("br")) {
            // br already wrote its newline at its start.
            return;
        } else {
            Object style = styleFor(tag, open.attributes);
            if (style != null) {
                // An empty element gets no span.
                if (output.length() > open.start) {
                    // EXCLUSIVE_EXCLUSIVE: text later inserted at either edge does not take on the
                    // style.
                    output.setSpan(style, open.start, output.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else if (tagHandler != null) {
                tagHandler.handleTag(false, tag, output, context, open.attributes, output.length());
            }
        }
    }

    private static boolean isBlock(String tag) {
        // The whole tag must match, so h7 or pre is not a block and falls through to styleFor or
        // the handler.
        return tag.matches("p|div|li|ul|ol|blockquote|h[1-6]");
    }

    /**
     * The character style of an inline tag, or null for a tag this converter does not style.
     */
    private static Object styleFor(String tag, Attributes attributes) {
        switch (tag) {
            case "b":
            case "strong":
                return new StyleSpan(Typeface.BOLD);
            case "i":
            case "em":
                return new StyleSpan(Typeface.ITALIC);
            case "u":
                return new UnderlineSpan();
            case "s":
            case "strike":
            case "del":
                return new StrikethroughSpan();
            case "a":
                String href = attributes.getValue("href");
                // An a without href still becomes a link span, with an empty URL.
                return new URLSpan(href == null ? "" : href);
            default:
                return null;
        }
    }

    /**
     * A paragraph break waits until text follows it, so the text neither starts nor ends with one.
     */
    private void flushBreak() {
        // No newline when one already ends the text, so </p><p> gives a single break.
        if (pendingBreak && output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
        pendingBreak = false;
    }

    /**
     * Runs of white space become one space, dropped at the start of a line and after a space.
     */
    @Override
    public void characters(char[] ch, int start, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = start; i < start + length; i++) {
            char c = ch[i];
            // Only these five count as white space; a no-break space, for one, is kept.
            if (c == ' ' || c == '\n' || c == '\t' || c == '\r' || c == '\f') {
                int len = sb.length();
                // This is the last character kept in the chunk, or else the output's last one.
                // Empty output or a pending break counts as a line start.
                char previous = len > 0 ? sb.charAt(len - 1)
                        : (output.length() > 0 && !pendingBreak ? output.charAt(output.length() - 1) : '\n');
                if (previous != ' ' && previous != '\n') {
                    sb.append(' ');
                }
            } else {
                sb.append(c);
            }
        }
        // A chunk of only dropped white space neither writes anything nor flushes a pending break.
        if (sb.length() > 0) {
            flushBreak();
            output.append(sb);
        }
    }

    @Override
    public void setDocumentLocator(Locator locator) {
    }

    @Override
    public void startDocument() {
    }

    @Override
    public void endDocument() {
    }

    @Override
    public void startPrefixMapping(String prefix, String uri) {
    }

    @Override
    public void endPrefixMapping(String prefix) {
    }

    /**
     * Ignorable white space adds nothing to the output.
     */
    @Override
    public void ignorableWhitespace(char[] ch, int start, int length) {
    }

    @Override
    public void processingInstruction(String target, String data) {
    }

    @Override
    public void skippedEntity(String name) {
    }
}
