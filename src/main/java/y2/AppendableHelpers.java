package y2;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

/**
 * Appends one element of a joined sequence (kotlin-stdlib keeps its own appendElement internal).
 */
final class AppendableHelpers {
    private AppendableHelpers() {
    }

    /**
     * Appends function's result for element when function is given; otherwise the element itself
     * as text (a CharSequence or Character as it is, anything else through toString, null as
     * "null").
     */
    static void appendElement(Appendable appendable, Object element, Function1 function) throws IOException {
        if (function != null) {
            // The result is cast to CharSequence, so a function returning any other type throws
            // ClassCastException.
            appendable.append((CharSequence) function.invoke(element));
        } else if (element == null || element instanceof CharSequence) {
            // Appendable.append appends "null" for a null CharSequence.
            appendable.append((CharSequence) element);
        } else if (element instanceof Character) {
            // The char is appended directly, without going through toString.
            appendable.append((Character) element);
        } else {
            appendable.append(element.toString());
        }
    }
}
