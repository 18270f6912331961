/*
 * Checks the string helpers through the JVM forms of their default-argument methods: the receiver
 * comes first, then every parameter, then a mask int and a trailing null. Each assertion passes
 * argument values that would change the result, so the expected value shows whether the mask made
 * a parameter fall back to its default. The three tests cover searching, cutting and rewriting,
 * and then predicates, appending and number parsing.
 */
package y2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import kotlin.ranges.IntRange;
import org.junit.Test;

public class StringHelpersTest {
    // mask bit i set: the i-th parameter after the receiver takes its default
    private static final int INDEX_AND_CASE = 2 | 4;

    @Test
    public void searching() {
        String s = "a.B.a.b";
        // Mask 6 drops both startIndex 5 and ignoreCase true, so the search runs case-sensitively
        // from 0 and finds the 'a' at index 0.
        assertEquals(0, StringHelpers.indexOf(s, 'a', 5, true, INDEX_AND_CASE, null));
        assertEquals(2, StringHelpers.indexOf(s, 'b', 0, true, 0, null));
        // Mask 4 drops only ignoreCase, so the upper-case 'B' at 2 is skipped and the 'b' at 6 is
        // found.
        assertEquals(6, StringHelpers.indexOf(s, 'b', 0, true, 4, null));
        assertEquals(-1, StringHelpers.indexOf(s, 'a', 5, false, 0, null));
        assertEquals(2, StringHelpers.indexOf(s, "b.", 0, true, 0, null));
        // Once the mask restores exact case, "b." never occurs, because the only lower-case b is
        // the last character, at 6.
        assertEquals(-1, StringHelpers.indexOf(s, "b.", 0, true, INDEX_AND_CASE, null));
        // The defaulted start for lastIndexOf is the end of the string, so the backward search
        // finds the 'a' at 4 before the one at 0.
        assertEquals(4, StringHelpers.lastIndexOf(s, 'a', 0, false, INDEX_AND_CASE, null));
        // Searching back from 3 passes '.', 'B' and '.' before it reaches the 'a' at 0.
        assertEquals(0, StringHelpers.lastIndexOf(s, 'a', 3, false, 0, null));
        // Mask 2 replaces the start 0 with the string's end; with a start of 0 only the match at 0
        // could be found.
        assertEquals(4, StringHelpers.lastIndexOf(s, "a.", 0, false, 2, null));
        assertEquals(-1, StringHelpers.lastIndexOf(s, "x", 0, false, 2, null));
    }

    @Test
    public void splitReplaceSubstringTrim() {
        String s = "k=v;K=w;x";
        // Mask 4 drops the limit 1, and the expected list shows a split at every ';'.
        assertEquals(Arrays.asList("k=v", "K=w", "x"), StringHelpers.split(s, new String[] {";"}, true, 1, 4, null));
        // Ignoring case, "k" matches at 0 and 4, and the match at 0 leaves an empty first part,
        // which is kept.
        assertEquals(Arrays.asList("", "=v;", "=w;x"), StringHelpers.split(s, new String[] {"k"}, true, 0, 0, null));
        // When no delimiter occurs, the result is a one-element list holding the whole input.
        assertEquals(Arrays.asList(s), StringHelpers.split(s, new String[] {"#"}, false, 0, 0, null));
        assertEquals("k-v;K-w;x", StringHelpers.replace(s, '=', '-', false, 4, null));
        assertEquals("!=v;!=w;x", StringHelpers.replace(s, "k", "!", true, 0, null));
        // Mask 4 restores case-sensitive matching, so only the 'K' at 4 changes.
        assertEquals("k=v;!=w;x", StringHelpers.replace(s, "K", "!", true, 4, null));
        // IntRange's end is inclusive, so 2..4 covers v, ';' and K.
        assertEquals("v;K", StringHelpers.substring(s, new IntRange(2, 4)).toString());
        assertEquals("v;K", StringHelpers.subSequence(s, new IntRange(2, 4)).toString());
        assertEquals("v;K=w;x", StringHelpers.substringAfter(s, "=", "none", 0, null));
        // Mask 2 drops "none", so with no "#" the result is the input itself, which is the default
        // missing-delimiter value.
        assertEquals(s, StringHelpers.substringAfter(s, "#", "none", 2, null));
        // The last '=' is at 5, so the text after it is "w;x".
        assertEquals("w;x", StringHelpers.substringAfterLast(s, '=', "", 2, null));
        assertEquals("none", StringHelpers.substringBefore(s, '#', "none", 0, null));
        assertEquals("k=v", StringHelpers.substringBefore(s, ";", "", 2, null));
        // The leading space and the trailing tab are both removed, so a tab counts as whitespace.
        assertEquals("a b", StringHelpers.trim(" a b\t").toString());
        assertEquals(" a b", StringHelpers.trimEnd(" a b\t").toString());
        assertEquals("a b\t", StringHelpers.trimStart(" a b\t").toString());
    }

    @Test
    public void predicatesAppendAndParse() throws Exception {
        assertTrue(StringHelpers.startsWith("Post", 'p', true, 0, null));
        // Here and below, mask 2 drops ignoreCase: each pair asserts true when case is ignored and
        // false once the mask restores exact matching.
        assertFalse(StringHelpers.startsWith("Post", 'p', true, 2, null));
        assertTrue(StringHelpers.contains("Post", 'S', true, 0, null));
        assertFalse(StringHelpers.contains("Post", "OS", true, 2, null));
        assertTrue(StringHelpers.endsWith("note.TXT", ".txt", true, 0, null));
        assertFalse(StringHelpers.endsWith("note.TXT", ".txt", true, 2, null));
        assertTrue(StringHelpers.equals("Abc", "aBC", true));
        // A null second string gives false, not an exception.
        assertFalse(StringHelpers.equals("Abc", null, true));
        assertTrue(StringHelpers.isBlank(" \t"));
        assertFalse(StringHelpers.isBlank(" x"));
        // This overload takes no mask; ignoreCase is passed directly.
        assertTrue(StringHelpers.startsWith("Http://", "http", true));
        assertFalse(StringHelpers.startsWith("Http://", "http", true, 2, null));

        StringBuilder out = new StringBuilder();
        // The cast gives the lambda the Function1 type, and the transform's result is appended in
        // place of the element.
        StringHelpers.appendElement(out, 7, (kotlin.jvm.functions.Function1<Object, CharSequence>) e -> "<" + e + ">");
        // With no transform, the char and the Integer are appended as they are, so the buffer
        // reads "<7>c8".
        StringHelpers.appendElement(out, 'c', null);
        StringHelpers.appendElement(out, 8, null);
        assertEquals("<7>c8", out.toString());

        assertEquals(Long.valueOf(-42), StringHelpers.toLongOrNull("-42"));
        // A trailing non-digit gives null, not the parsed prefix 4.
        assertNull(StringHelpers.toLongOrNull("4x"));
        // Twenty digits exceed Long.MAX_VALUE, which has 19, so the overflow gives null rather
        // than a wrapped value.
        assertNull(StringHelpers.toLongOrNull("99999999999999999999"));
    }
}
