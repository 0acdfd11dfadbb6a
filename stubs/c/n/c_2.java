package c.n;

/** Stand-in for the Kotlin runtime's int range under its short name: both ends included. */
public class c_2 {
    public final int first;
    public final int last;

    public c_2(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
