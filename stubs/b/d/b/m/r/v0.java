package b.d.b.m.r;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the registry of event registrations: b is the one instance, a its map and lock. */
public class v0 {
    public static final v0 b = new v0();
    public final Map<j, List<j>> a = new HashMap<>();

    /** Takes the registration out of every list that holds it and marks it removed. */
    public void remove(j registration) {
        synchronized (a) {
            a.values().forEach(list -> list.remove(registration));
            a.values().removeIf(List::isEmpty);
            registration.removed = true;
        }
    }
}
