package b.d.b.m.r.y0;

/** Stand-in for the database's validation: b refuses a path with a character keys may not hold. */
public class l {
    public static void b(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new IllegalArgumentException("Invalid path: " + path);
        }
    }
}
