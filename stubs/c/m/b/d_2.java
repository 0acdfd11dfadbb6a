package c.m.b;

/** Stand-in for the Kotlin runtime's null checks under their short name. */
public class d_2 {
    /** Throws the exception for a null argument of that name. */
    public static void f(String name) {
        throw new NullPointerException("Argument " + name + " is null");
    }
}
