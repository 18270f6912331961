package app.tools;

/** Escapes text for use inside HTML markup and attribute values. */
public class HtmlEscaper {

    public static String escape(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                // Each character is handled once, so an existing entity is escaped again: &amp;
                // becomes &amp;amp;.
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                // A numeric entity for the single quote covers attributes quoted with '.
                case '\'': out.append("&#39;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
}
