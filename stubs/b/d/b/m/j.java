package b.d.b.m;

import b.d.b.m.r.l;
import b.d.b.m.r.m;

/** Stand-in for a database query: its repo a, path b_4 and params c. */
public abstract class j {
    public final m a;
    public final l b_4;
    public final b.d.b.m.r.z0.j c = b.d.b.m.r.z0.j.i;

    public j(m repo, l path) {
        this.a = repo;
        this.b_4 = path;
    }
}
