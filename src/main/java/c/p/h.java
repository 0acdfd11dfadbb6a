package c.p;

public final class h extends c.m.b.e_2 implements c.m.a.b_2<c.n.c_2, String> {
    public final CharSequence c_4;

    public h(CharSequence $receiver) {
        super(1);
        this.c_4 = $receiver;
    }

    @Override // c.m.a.b_2
    public Object c(Object obj) {
        c.n.c_2 range = (c.n.c_2) obj;
        // A null range is rejected: d_2.f is given the name "it", then null is thrown instead of
        // returning.
        if (range == null) {
            c.m.b.d_2.f("it");
            throw null;
        }
        return e_2.y(this.c_4, range);
    }
}
