package b.d.c;

import com.google.gson.Gson;

/** Stand-in for Gson under its short name: hands on to Gson. */
public class e_2 {
    private final Gson gson = new Gson();

    public <T> T b(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
