package b.d.b.m;

import b.d.b.m.r.m;

/** Stand-in for the realtime database client (not served here): the instance and its repo c. */
public class f {
    private static final f INSTANCE = new f();
    public m c;

    public static f b() {
        return INSTANCE;
    }

    public synchronized void a() {
        if (c == null) {
            c = new m();
        }
    }
}
