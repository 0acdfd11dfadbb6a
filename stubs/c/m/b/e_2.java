package c.m.b;

/** Stand-in for the Kotlin runtime's lambda base under its short name: built with its arity. */
public abstract class e_2 {
    public final int arity;

    public e_2(int arity) {
        this.arity = arity;
    }
}
