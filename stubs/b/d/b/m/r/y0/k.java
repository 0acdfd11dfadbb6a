package b.d.b.m.r.y0;

/** Stand-in for the database's checks. */
public class k {
    public static void d(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }
}
