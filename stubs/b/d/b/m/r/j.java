package b.d.b.m.r;

/** Stand-in for an event registration: c marks it user-made, b_4 is the registry that holds it. */
public abstract class j {
    public boolean c;
    public v0 b_4;

    public boolean removed;

    /** Whether the registration was removed. */
    public boolean a() {
        return removed;
    }
}
