package b.d.b.m.r;

import com.google.gson.Gson;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Map;

/**
 * Stand-in for the database's repo: its data is the JSON tree in the file that the system
 * property greenhouse.database names (an empty tree when unset).
 */
public class m {
    /** Runs a task of this repo. */
    public void m(Runnable task) {
        task.run();
    }

    /** The value at the path, or null when there is none. */
    public Object a(l path) throws IOException {
        String file = System.getProperty("greenhouse.database");
        if (file == null) {
            return null;
        }
        Object node;
        try (Reader reader = new FileReader(file)) {
            node = new Gson().fromJson(reader, Object.class);
        }
        for (String segment : path.a) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        }
        return node;
    }
}
