package y2;

import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * Searching, splitting, substring and trimming helpers, handed on to kotlin.text.StringsKt. Where a
 * method takes mask, bit i set means the i-th parameter after the receiver takes its default; obj
 * is unused.
 */
final class StringSearchHelpers {
    private StringSearchHelpers() {
    }

    /** Index of ch from index (default 0), optionally ignoring case (default false); -1 if none. */
    static int indexOf(CharSequence charSequence, char ch, int index, boolean ignoreCase, int mask, Object obj) {
        // Mask value 2 swaps index for 0 and value 4 forces a case-sensitive search. For example,
        // mask 2 with index 5 still searches from 0.
        return StringsKt.indexOf(charSequence, ch, (mask & 2) != 0 ? 0 : index, (mask & 4) == 0 && ignoreCase);
    }

    static int indexOf(CharSequence charSequence, String str, int index, boolean ignoreCase, int mask, Object obj) {
        // The mask bits are the same as in the char overload, since index and ignoreCase sit in
        // the same positions.
        return StringsKt.indexOf(charSequence, str, (mask & 2) != 0 ? 0 : index, (mask & 4) == 0 && ignoreCase);
    }

    /** Last index of ch at or before index (default the last index); -1 if none. */
    static int lastIndexOf(CharSequence charSequence, char ch, int index, boolean ignoreCase, int mask, Object obj) {
        // The default start is getLastIndex, the length minus one, e.g. 4 for a length of 5.
        return StringsKt.lastIndexOf(charSequence, ch, (mask & 2) != 0 ? StringsKt.getLastIndex(charSequence) : index,
                (mask & 4) == 0 && ignoreCase);
    }

    static int lastIndexOf(CharSequence charSequence, String str, int index, boolean ignoreCase, int mask, Object obj) {
        return StringsKt.lastIndexOf(charSequence, str, (mask & 2) != 0 ? StringsKt.getLastIndex(charSequence) : index,
                (mask & 4) == 0 && ignoreCase);
    }

    /** Splits on any of the delimiters into at most count parts (default 0: no limit). */
    static List split(CharSequence charSequence, String[] strArr, boolean ignoreCase, int count, int mask, Object obj) {
        // Here ignoreCase comes before count, so value 2 defaults ignoreCase and value 4 resets
        // count to 0. Those are the opposite bits from indexOf.
        return StringsKt.split(charSequence, strArr, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : count);
    }

    static boolean startsWith(CharSequence charSequence, char ch, boolean ignoreCase, int mask, Object obj) {
        // Only mask value 2 is read. No other bit has any effect.
        return StringsKt.startsWith(charSequence, ch, (mask & 2) == 0 && ignoreCase);
    }

    static CharSequence subSequence(CharSequence charSequence, IntRange range) {
        return StringsKt.subSequence(charSequence, range);
    }

    static String substring(CharSequence charSequence, IntRange range) {
        // The range includes both ends, so its last index is part of the result.
        return StringsKt.substring(charSequence, range);
    }

    /** The part after the first pattern, or value (default str) when pattern is missing. */
    static String substringAfter(String str, String pattern, String value, int mask, Object obj) {
        // Under mask value 2 a missing pattern returns the whole string, e.g. "a=b" after "="
        // gives "b" and "ab" gives "ab".
        return StringsKt.substringAfter(str, pattern, (mask & 2) != 0 ? str : value);
    }

    /** The part after the last ch, or value (default str) when ch is missing. */
    static String substringAfterLast(String str, char ch, String value, int mask, Object obj) {
        return StringsKt.substringAfterLast(str, ch, (mask & 2) != 0 ? str : value);
    }

    /** The part before the first ch, or value (default str) when ch is missing. */
    static String substringBefore(String str, char ch, String value, int mask, Object obj) {
        return StringsKt.substringBefore(str, ch, (mask & 2) != 0 ? str : value);
    }

    static String substringBefore(String str, String pattern, String value, int mask, Object obj) {
        return StringsKt.substringBefore(str, pattern, (mask & 2) != 0 ? str : value);
    }

    static CharSequence trim(CharSequence charSequence) {
        return StringsKt.trim(charSequence);
    }

    static CharSequence trimEnd(CharSequence charSequence) {
        return StringsKt.trimEnd(charSequence);
    }

    static CharSequence trimStart(CharSequence charSequence) {
        return StringsKt.trimStart(charSequence);
    }

    static boolean contains(CharSequence charSequence, char ch, boolean ignoreCase, int mask, Object obj) {
        // ignoreCase comes directly after the searched value, hence mask value 2.
        return StringsKt.contains(charSequence, ch, (mask & 2) == 0 && ignoreCase);
    }

    static boolean contains(CharSequence charSequence, CharSequence other, boolean ignoreCase, int mask, Object obj) {
        return StringsKt.contains(charSequence, other, (mask & 2) == 0 && ignoreCase);
    }
}
