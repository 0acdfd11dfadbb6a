package b.d.b.m;

import b.d.b.m.r.l;
import b.d.b.m.r.m;

/** Stand-in for a database reference: the query of all the data at a path. */
public class d_2 extends j {
    public d_2(m repo, l path) {
        super(repo, path);
    }
}
