package b.d.b.m.r;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a database path: its segments. */
public class l {
    public final List<String> a = new ArrayList<>();

    public l(String path) {
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                a.add(segment);
            }
        }
    }
}
