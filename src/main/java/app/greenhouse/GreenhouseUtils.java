package app.greenhouse;

import android.content.Context;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The app's helper: float preferences, and GET requests to the greenhouse server, whose address
 * is the system property greenhouse.server (this machine's port 8080 when unset).
 */
public class GreenhouseUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** The float under key in the preferences file, 0 when unset. */
    public static float readFloat(Context context, String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getFloat(key, 0);
    }

    public static void writeFloat(Context context, String file, String key, float value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putFloat(key, value).commit();
    }

    /** Sends a GET for path; callback.onResponse gets the response, callback.onFailure the failure. */
    public static void get(String path, Callback callback) {
        String server = System.getProperty("greenhouse.server", "http://localhost:8080");
        CLIENT.newCall(new Request.Builder().url(server + path).build()).enqueue(callback);
    }
}
