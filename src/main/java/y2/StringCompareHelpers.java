package y2;

import kotlin.text.StringsKt;

/**
 * String comparing and replacing helpers, handed on to kotlin.text.StringsKt. Where a method takes
 * mask, bit i set means the i-th parameter after the receiver takes its default (ignoring case:
 * false); obj is unused.
 */
final class StringCompareHelpers {
    private StringCompareHelpers() {
    }

    /**
     * Here ignoreCase is the second parameter after str, so mask value 2 forces a case-sensitive
     * check whatever ignoreCase says.
     */
    static boolean endsWith(String str, String other, boolean ignoreCase, int mask, Object obj) {
        return StringsKt.endsWith(str, other, (mask & 2) == 0 && ignoreCase);
    }

    /** Equality of two nullable strings, optionally ignoring case. */
    static boolean equals(String str, String other, boolean ignoreCase) {
        // Two nulls are equal. A null and a non-null string are not.
        return StringsKt.equals(str, other, ignoreCase);
    }

    /** Empty or whitespace only. */
    static boolean isBlank(CharSequence charSequence) {
        return StringsKt.isBlank(charSequence);
    }

    static String replace(String str, char ch, char otherCh, boolean ignoreCase, int mask, Object obj) {
        // Here ignoreCase is the third parameter after str, so its default bit is mask value 4,
        // not 2.
        return StringsKt.replace(str, ch, otherCh, (mask & 4) == 0 && ignoreCase);
    }

    static String replace(String str, String pattern, String value, boolean ignoreCase, int mask, Object obj) {
        return StringsKt.replace(str, pattern, value, (mask & 4) == 0 && ignoreCase);
    }

    /**
     * There is no mask, so ignoreCase is used exactly as given.
     */
    static boolean startsWith(String str, String other, boolean ignoreCase) {
        return StringsKt.startsWith(str, other, ignoreCase);
    }

    static boolean startsWith(String str, String other, boolean ignoreCase, int mask, Object obj) {
        return StringsKt.startsWith(str, other, (mask & 2) == 0 && ignoreCase);
    }
}
