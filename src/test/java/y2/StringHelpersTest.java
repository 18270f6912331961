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
        assertEquals(0, m_2.A(s, 'a', 5, true, INDEX_AND_CASE, null));
        assertEquals(2, m_2.A(s, 'b', 0, true, 0, null));
        assertEquals(6, m_2.A(s, 'b', 0, true, 4, null));
        assertEquals(-1, m_2.A(s, 'a', 5, false, 0, null));
        assertEquals(2, m_2.B(s, "b.", 0, true, 0, null));
        assertEquals(-1, m_2.B(s, "b.", 0, true, INDEX_AND_CASE, null));
        assertEquals(4, m_2.F(s, 'a', 0, false, INDEX_AND_CASE, null));
        assertEquals(0, m_2.F(s, 'a', 3, false, 0, null));
        assertEquals(4, m_2.G(s, "a.", 0, false, 2, null));
        assertEquals(-1, m_2.G(s, "x", 0, false, 2, null));
    }

    @Test
    public void splitReplaceSubstringTrim() {
        String s = "k=v;K=w;x";
        assertEquals(Arrays.asList("k=v", "K=w", "x"), m_2.O(s, new String[] {";"}, true, 1, 4, null));
        assertEquals(Arrays.asList("", "=v;", "=w;x"), m_2.O(s, new String[] {"k"}, true, 0, 0, null));
        assertEquals(Arrays.asList(s), m_2.O(s, new String[] {"#"}, false, 0, 0, null));
        assertEquals("k-v;K-w;x", m_2.k(s, '=', '-', false, 4, null));
        assertEquals("!=v;!=w;x", m_2.l(s, "k", "!", true, 0, null));
        assertEquals("k=v;!=w;x", m_2.l(s, "K", "!", true, 4, null));
        assertEquals("v;K", m_2.S(s, new IntRange(2, 4)).toString());
        assertEquals("v;K", m_2.R(s, new IntRange(2, 4)).toString());
        assertEquals("v;K=w;x", m_2.U(s, "=", "none", 0, null));
        assertEquals(s, m_2.U(s, "#", "none", 2, null));
        assertEquals("w;x", m_2.W(s, '=', "", 2, null));
        assertEquals("none", m_2.Z(s, '#', "none", 0, null));
        assertEquals("k=v", m_2.a0(s, ";", "", 2, null));
        assertEquals("a b", m_2.b0(" a b\t").toString());
        assertEquals(" a b", m_2.c0(" a b\t").toString());
        assertEquals("a b\t", m_2.d0(" a b\t").toString());
    }

    @Test
    public void predicatesAppendAndParse() throws Exception {
        assertTrue(m_2.Q("Post", 'p', true, 0, null));
        assertFalse(m_2.Q("Post", 'p', true, 2, null));
        assertTrue(m_2.r("Post", 'S', true, 0, null));
        assertFalse(m_2.s("Post", "OS", true, 2, null));
        assertTrue(m_2.e("note.TXT", ".txt", true, 0, null));
        assertFalse(m_2.e("note.TXT", ".txt", true, 2, null));
        assertTrue(m_2.f("Abc", "aBC", true));
        assertFalse(m_2.f("Abc", null, true));
        assertTrue(m_2.g(" \t"));
        assertFalse(m_2.g(" x"));
        assertTrue(m_2.m("Http://", "http", true));
        assertFalse(m_2.n("Http://", "http", true, 2, null));

        StringBuilder out = new StringBuilder();
        m_2.a(out, 7, (kotlin.jvm.functions.Function1<Object, CharSequence>) e -> "<" + e + ">");
        m_2.a(out, 'c', null);
        m_2.a(out, 8, null);
        assertEquals("<7>c8", out.toString());

        assertEquals(Long.valueOf(-42), m_2.b("-42"));
        assertNull(m_2.b("4x"));
        assertNull(m_2.b("99999999999999999999"));
    }
}
