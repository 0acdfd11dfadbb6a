package d;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Stand-in for OkHttp's Callback under its short name: a gets the response, b the failure. */
public abstract class g implements Callback {
    public abstract void a(f call, g0 response);

    public abstract void b(f call, IOException e);

    @Override
    public void onResponse(Call call, Response response) {
        a(new f(call), new g0(response));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        b(new f(call), e);
    }
}
