package y2;

import java.io.IOException;
import java.util.List;

/**
 * Static entry points that forward each call unchanged to w_2, v_2, u_2 or n_2. No method here
 * checks or alters an argument, including mask and obj. Results, null handling and exceptions are
 * exactly those of the target. If a target's signature changes, the forwarder must change with it.
 */
public final class m_2 extends y_2 {
    public static int A(CharSequence charSequence, char ch, int index, boolean flag, int mask, Object obj) {
        return w_2.A(charSequence, ch, index, flag, mask, obj);
    }

    public static int B(CharSequence charSequence, String str, int index, boolean flag, int mask, Object obj) {
        return w_2.B(charSequence, str, index, flag, mask, obj);
    }

    public static int F(CharSequence charSequence, char ch, int index, boolean flag, int mask, Object obj) {
        return w_2.F(charSequence, ch, index, flag, mask, obj);
    }

    public static int G(CharSequence charSequence, String str, int index, boolean flag, int mask, Object obj) {
        return w_2.G(charSequence, str, index, flag, mask, obj);
    }

    /**
     * The raw List from w_2.O is returned as it comes, with no element type fixed here.
     */
    public static List O(CharSequence charSequence, String[] strArr, boolean flag, int count, int mask, Object obj) {
        return w_2.O(charSequence, strArr, flag, count, mask, obj);
    }

    public static boolean Q(CharSequence charSequence, char ch, boolean flag, int mask, Object obj) {
        return w_2.Q(charSequence, ch, flag, mask, obj);
    }

    public static CharSequence R(CharSequence charSequence, kotlin.ranges.IntRange range) {
        return w_2.R(charSequence, range);
    }

    public static String S(CharSequence charSequence, kotlin.ranges.IntRange range) {
        return w_2.S(charSequence, range);
    }

    public static String U(String str, String pattern, String value, int mask, Object obj) {
        return w_2.U(str, pattern, value, mask, obj);
    }

    public static String W(String str, char ch, String value, int mask, Object obj) {
        return w_2.W(str, ch, value, mask, obj);
    }

    public static String Z(String str, char ch, String value, int mask, Object obj) {
        return w_2.Z(str, ch, value, mask, obj);
    }

    /**
     * This is the only forwarder to n_2. An IOException thrown by the Appendable reaches the
     * caller, because nothing is caught here.
     */
    public static void a(Appendable appendable, Object element, kotlin.jvm.functions.Function1 function) throws IOException {
        n_2.a(appendable, element, function);
    }

    public static String a0(String str, String pattern, String value, int mask, Object obj) {
        return w_2.a0(str, pattern, value, mask, obj);
    }

    /**
     * This is the only forwarder to u_2. The result stays a boxed Long and is not unboxed here.
     */
    public static Long b(String str) {
        return u_2.b(str);
    }

    public static CharSequence b0(CharSequence charSequence) {
        return w_2.b0(charSequence);
    }

    public static CharSequence c0(CharSequence charSequence) {
        return w_2.c0(charSequence);
    }

    public static CharSequence d0(CharSequence charSequence) {
        return w_2.d0(charSequence);
    }

    /**
     * Methods e, f, g, k, l, m and n go to v_2. Every other method except a and b goes to w_2.
     */
    public static boolean e(String str, String other, boolean flag, int mask, Object obj) {
        return v_2.e(str, other, flag, mask, obj);
    }

    public static boolean f(String str, String other, boolean flag) {
        return v_2.f(str, other, flag);
    }

    public static boolean g(CharSequence charSequence) {
        return v_2.g(charSequence);
    }

    public static String k(String str, char ch, char otherCh, boolean flag, int mask, Object obj) {
        return v_2.k(str, ch, otherCh, flag, mask, obj);
    }

    public static String l(String str, String pattern, String value, boolean flag, int mask, Object obj) {
        return v_2.l(str, pattern, value, flag, mask, obj);
    }

    public static boolean m(String str, String other, boolean flag) {
        return v_2.m(str, other, flag);
    }

    public static boolean n(String str, String other, boolean flag, int mask, Object obj) {
        return v_2.n(str, other, flag, mask, obj);
    }

    public static boolean r(CharSequence charSequence, char ch, boolean flag, int mask, Object obj) {
        return w_2.r(charSequence, ch, flag, mask, obj);
    }

    public static boolean s(CharSequence charSequence, CharSequence other, boolean flag, int mask, Object obj) {
        return w_2.s(charSequence, other, flag, mask, obj);
    }
}
