package y2;

import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * Searching, splitting, substring and trimming helpers, handed on to kotlin.text.StringsKt. Where a
 * method takes mask, bit i set means the i-th parameter after the receiver takes its default; obj
 * is unused.
 */
final class w_2 {
    private w_2() {
    }

    /** Index of ch from index (default 0), optionally ignoring case (default false); -1 if none. */
    static int A(CharSequence charSequence, char ch, int index, boolean flag, int mask, Object obj) {
        return StringsKt.indexOf(charSequence, ch, (mask & 2) != 0 ? 0 : index, (mask & 4) == 0 && flag);
    }

    static int B(CharSequence charSequence, String str, int index, boolean flag, int mask, Object obj) {
        return StringsKt.indexOf(charSequence, str, (mask & 2) != 0 ? 0 : index, (mask & 4) == 0 && flag);
    }

    /** Last index of ch at or before index (default the last index); -1 if none. */
    static int F(CharSequence charSequence, char ch, int index, boolean flag, int mask, Object obj) {
        return StringsKt.lastIndexOf(charSequence, ch, (mask & 2) != 0 ? StringsKt.getLastIndex(charSequence) : index,
                (mask & 4) == 0 && flag);
    }

    static int G(CharSequence charSequence, String str, int index, boolean flag, int mask, Object obj) {
        return StringsKt.lastIndexOf(charSequence, str, (mask & 2) != 0 ? StringsKt.getLastIndex(charSequence) : index,
                (mask & 4) == 0 && flag);
    }

    /** Splits on any of the delimiters into at most count parts (default 0: no limit). */
    static List O(CharSequence charSequence, String[] strArr, boolean flag, int count, int mask, Object obj) {
        return StringsKt.split(charSequence, strArr, (mask & 2) == 0 && flag, (mask & 4) != 0 ? 0 : count);
    }

    static boolean Q(CharSequence charSequence, char ch, boolean flag, int mask, Object obj) {
        return StringsKt.startsWith(charSequence, ch, (mask & 2) == 0 && flag);
    }

    static CharSequence R(CharSequence charSequence, IntRange range) {
        return StringsKt.subSequence(charSequence, range);
    }

    static String S(CharSequence charSequence, IntRange range) {
        return StringsKt.substring(charSequence, range);
    }

    /** The part after the first pattern, or value (default str) when pattern is missing. */
    static String U(String str, String pattern, String value, int mask, Object obj) {
        return StringsKt.substringAfter(str, pattern, (mask & 2) != 0 ? str : value);
    }

    /** The part after the last ch, or value (default str) when ch is missing. */
    static String W(String str, char ch, String value, int mask, Object obj) {
        return StringsKt.substringAfterLast(str, ch, (mask & 2) != 0 ? str : value);
    }

    /** The part before the first ch, or value (default str) when ch is missing. */
    static String Z(String str, char ch, String value, int mask, Object obj) {
        return StringsKt.substringBefore(str, ch, (mask & 2) != 0 ? str : value);
    }

    static String a0(String str, String pattern, String value, int mask, Object obj) {
        return StringsKt.substringBefore(str, pattern, (mask & 2) != 0 ? str : value);
    }

    static CharSequence b0(CharSequence charSequence) {
        return StringsKt.trim(charSequence);
    }

    static CharSequence c0(CharSequence charSequence) {
        return StringsKt.trimEnd(charSequence);
    }

    static CharSequence d0(CharSequence charSequence) {
        return StringsKt.trimStart(charSequence);
    }

    static boolean r(CharSequence charSequence, char ch, boolean flag, int mask, Object obj) {
        return StringsKt.contains(charSequence, ch, (mask & 2) == 0 && flag);
    }

    static boolean s(CharSequence charSequence, CharSequence other, boolean flag, int mask, Object obj) {
        return StringsKt.contains(charSequence, other, (mask & 2) == 0 && flag);
    }
}
