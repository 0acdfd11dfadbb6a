package d;

import okhttp3.Call;

/** Stand-in for OkHttp's Call under its short name. */
public class f {
    public final Call call;

    public f(Call call) {
        this.call = call;
    }
}
