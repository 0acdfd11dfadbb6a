package d;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/** Stand-in for OkHttp's Response under its short name: i is the body, i.z() its text. */
public class g0 {
    public final Body i;

    public g0(Response response) {
        this.i = new Body(response.body());
    }

    public static class Body {
        public final ResponseBody body;

        public Body(ResponseBody body) {
            this.body = body;
        }

        public String z() {
            try {
                return body.string();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
