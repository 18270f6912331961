package y2;

import kotlin.text.StringsKt;

/**
 * Number parsing, handed on to kotlin.text.StringsKt.
 */
final class StringNumberHelpers {
    private StringNumberHelpers() {
    }

    /** The decimal Long that str holds, or null when it holds none or one out of range. */
    static Long toLongOrNull(String str) {
        // Only base 10 is read, e.g. "-12" gives -12 and "12a" gives null.
        return StringsKt.toLongOrNull(str);
    }
}
