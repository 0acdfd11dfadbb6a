package b.d.b.m.r;

/** Stand-in for an event registration: c marks it user-made, b_4 is the registry that holds it. */
public abstract class j {
    public boolean c;
    public v0 b_4;

    /** Whether the registration was removed; nothing removes one here. */
    public boolean a() {
        return false;
    }
}
