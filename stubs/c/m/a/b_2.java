package c.m.a;

/** Stand-in for the Kotlin runtime's one-argument function under its short name. */
public interface b_2<P, R> {
    Object c(Object arg);
}
