package b.d.b.m.r.z0;

import b.d.b.m.r.l;

/** Stand-in for a query spec: path a and params. */
public class k {
    public final l a;
    public final j params;

    public k(l path, j params) {
        this.a = path;
        this.params = params;
    }

    public static k a(l path) {
        return new k(path, j.i);
    }

    /** Whether the spec asks for all the data at its path. */
    public boolean b() {
        return params == j.i;
    }
}
