package c.p;

/** Stand-in for the Kotlin runtime's text helpers under their short name. */
public class e_2 {
    /** The text over the range, both ends included. */
    public static String y(CharSequence text, c.n.c_2 range) {
        return text.subSequence(range.first, range.last + 1).toString();
    }
}
