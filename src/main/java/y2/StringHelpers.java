package y2;

import java.io.IOException;
import java.util.List;

/**
 * Static entry points that forward each call unchanged to StringSearchHelpers,
 * StringCompareHelpers, StringNumberHelpers or AppendableHelpers. No method here checks or alters
 * an argument, including mask and obj. Results, null handling and exceptions are
 * exactly those of the target. If a target's signature changes, the forwarder must change with it.
 */
public final class StringHelpers extends StringHelpersBase {
    /**
     * In the target, mask value 2 resets index to 0 and value 4 resets ignoreCase to false. For
     * example, mask 6 searches from the start and is case-sensitive.
     */
    public static int indexOf(CharSequence charSequence, char ch, int index, boolean ignoreCase, int mask, Object obj) {
        return StringSearchHelpers.indexOf(charSequence, ch, index, ignoreCase, mask, obj);
    }

    public static int indexOf(CharSequence charSequence, String str, int index, boolean ignoreCase, int mask, Object obj) {
        return StringSearchHelpers.indexOf(charSequence, str, index, ignoreCase, mask, obj);
    }

    /**
     * With mask value 2 the backward search starts at the last index of charSequence and index is
     * ignored.
     */
    public static int lastIndexOf(CharSequence charSequence, char ch, int index, boolean ignoreCase, int mask, Object obj) {
        return StringSearchHelpers.lastIndexOf(charSequence, ch, index, ignoreCase, mask, obj);
    }

    public static int lastIndexOf(CharSequence charSequence, String str, int index, boolean ignoreCase, int mask, Object obj) {
        return StringSearchHelpers.lastIndexOf(charSequence, str, index, ignoreCase, mask, obj);
    }

    /**
     * The raw List from StringSearchHelpers.split is returned as it comes, with no element type
     * fixed here.
     */
    public static List split(CharSequence charSequence, String[] strArr, boolean ignoreCase, int count, int mask, Object obj) {
        // In the target, mask value 2 defaults ignoreCase and value 4 sets count to 0, which means
        // no limit. The bits differ from indexOf because ignoreCase comes before count here.
        return StringSearchHelpers.split(charSequence, strArr, ignoreCase, count, mask, obj);
    }

    /**
     * The char overload goes to StringSearchHelpers, but the String overloads of startsWith go to
     * StringCompareHelpers.
     */
    public static boolean startsWith(CharSequence charSequence, char ch, boolean ignoreCase, int mask, Object obj) {
        return StringSearchHelpers.startsWith(charSequence, ch, ignoreCase, mask, obj);
    }

    public static CharSequence subSequence(CharSequence charSequence, kotlin.ranges.IntRange range) {
        return StringSearchHelpers.subSequence(charSequence, range);
    }

    /**
     * The IntRange includes both ends, e.g. 1..3 of "abcde" gives "bcd".
     */
    public static String substring(CharSequence charSequence, kotlin.ranges.IntRange range) {
        return StringSearchHelpers.substring(charSequence, range);
    }

    /**
     * Under mask value 2 the fallback for a missing pattern is str itself, and value is ignored.
     */
    public static String substringAfter(String str, String pattern, String value, int mask, Object obj) {
        return StringSearchHelpers.substringAfter(str, pattern, value, mask, obj);
    }

    public static String substringAfterLast(String str, char ch, String value, int mask, Object obj) {
        return StringSearchHelpers.substringAfterLast(str, ch, value, mask, obj);
    }

    /**
     * This overload takes a char. A String overload follows further down, and both read mask the
     * same way.
     */
    public static String substringBefore(String str, char ch, String value, int mask, Object obj) {
        return StringSearchHelpers.substringBefore(str, ch, value, mask, obj);
    }

    /**
     * This is the only forwarder to AppendableHelpers. An IOException thrown by the Appendable
     * reaches the caller, because nothing is caught here.
     */
    public static void appendElement(Appendable appendable, Object element, kotlin.jvm.functions.Function1 function) throws IOException {
        AppendableHelpers.appendElement(appendable, element, function);
    }

    public static String substringBefore(String str, String pattern, String value, int mask, Object obj) {
        return StringSearchHelpers.substringBefore(str, pattern, value, mask, obj);
    }

    /**
     * This is the only forwarder to StringNumberHelpers. The result stays a boxed Long and is not
     * unboxed here.
     */
    public static Long toLongOrNull(String str) {
        // Text that is not a number, or a number outside the Long range, gives null instead of an
        // exception.
        return StringNumberHelpers.toLongOrNull(str);
    }

    public static CharSequence trim(CharSequence charSequence) {
        // Whitespace here means Kotlin's Char.isWhitespace. That differs from String.trim, which
        // cuts every char up to U+0020.
        return StringSearchHelpers.trim(charSequence);
    }

    public static CharSequence trimEnd(CharSequence charSequence) {
        return StringSearchHelpers.trimEnd(charSequence);
    }

    public static CharSequence trimStart(CharSequence charSequence) {
        return StringSearchHelpers.trimStart(charSequence);
    }

    /**
     * endsWith, equals, isBlank, replace and the String startsWith go to StringCompareHelpers.
     * Every other method except appendElement and toLongOrNull goes to StringSearchHelpers.
     */
    public static boolean endsWith(String str, String other, boolean ignoreCase, int mask, Object obj) {
        return StringCompareHelpers.endsWith(str, other, ignoreCase, mask, obj);
    }

    public static boolean equals(String str, String other, boolean ignoreCase) {
        return StringCompareHelpers.equals(str, other, ignoreCase);
    }

    public static boolean isBlank(CharSequence charSequence) {
        return StringCompareHelpers.isBlank(charSequence);
    }

    /**
     * Here ignoreCase's default bit is mask value 4, because ch and otherCh come before it.
     */
    public static String replace(String str, char ch, char otherCh, boolean ignoreCase, int mask, Object obj) {
        return StringCompareHelpers.replace(str, ch, otherCh, ignoreCase, mask, obj);
    }

    public static String replace(String str, String pattern, String value, boolean ignoreCase, int mask, Object obj) {
        // Pattern and value are taken as literal text, not as regular expressions.
        return StringCompareHelpers.replace(str, pattern, value, ignoreCase, mask, obj);
    }

    public static boolean startsWith(String str, String other, boolean ignoreCase) {
        return StringCompareHelpers.startsWith(str, other, ignoreCase);
    }

    public static boolean startsWith(String str, String other, boolean ignoreCase, int mask, Object obj) {
        return StringCompareHelpers.startsWith(str, other, ignoreCase, mask, obj);
    }

    /**
     * ignoreCase comes right after ch, so its default bit is mask value 2.
     */
    public static boolean contains(CharSequence charSequence, char ch, boolean ignoreCase, int mask, Object obj) {
        return StringSearchHelpers.contains(charSequence, ch, ignoreCase, mask, obj);
    }

    public static boolean contains(CharSequence charSequence, CharSequence other, boolean ignoreCase, int mask, Object obj) {
        return StringSearchHelpers.contains(charSequence, other, ignoreCase, mask, obj);
    }
}
