package b.d.b.m.r.z0;

/** Stand-in for query params: i is the default, all the data at a path. */
public class j {
    public static final j i = new j();
}
