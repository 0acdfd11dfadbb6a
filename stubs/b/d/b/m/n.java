package b.d.b.m;

/** Stand-in for the database's value listener: a gets the value (null when none), b a failed read. */
public interface n {
    void a(Object value);

    void b(String error);
}
