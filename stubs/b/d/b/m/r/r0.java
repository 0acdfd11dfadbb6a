package b.d.b.m.r;

import b.d.b.m.n;
import b.d.b.m.r.z0.k;

/** Stand-in for a value registration: repo d, listener e, query spec f. */
public class r0 extends j {
    public final m d;
    public final n e;
    public final k f;

    public r0(m repo, n listener, k spec) {
        this.d = repo;
        this.e = listener;
        this.f = spec;
    }
}
