package y2;

import kotlin.text.StringsKt;

/**
 * String comparing and replacing helpers, handed on to kotlin.text.StringsKt. Where a method takes
 * mask, bit i set means the i-th parameter after the receiver takes its default (ignoring case:
 * false); obj is unused.
 */
final class v_2 {
    private v_2() {
    }

    static boolean e(String str, String other, boolean flag, int mask, Object obj) {
        return StringsKt.endsWith(str, other, (mask & 2) == 0 && flag);
    }

    /** Equality of two nullable strings, optionally ignoring case. */
    static boolean f(String str, String other, boolean flag) {
        return StringsKt.equals(str, other, flag);
    }

    /** Empty or whitespace only. */
    static boolean g(CharSequence charSequence) {
        return StringsKt.isBlank(charSequence);
    }

    static String k(String str, char ch, char otherCh, boolean flag, int mask, Object obj) {
        return StringsKt.replace(str, ch, otherCh, (mask & 4) == 0 && flag);
    }

    static String l(String str, String pattern, String value, boolean flag, int mask, Object obj) {
        return StringsKt.replace(str, pattern, value, (mask & 4) == 0 && flag);
    }

    static boolean m(String str, String other, boolean flag) {
        return StringsKt.startsWith(str, other, flag);
    }

    static boolean n(String str, String other, boolean flag, int mask, Object obj) {
        return StringsKt.startsWith(str, other, (mask & 2) == 0 && flag);
    }
}
