package b.d.b.m;

import android.os.Handler;
import android.os.Looper;

import b.d.b.m.r.r0;

/** Stand-in for the task that runs a registration: reads its value and calls its listener. */
public class i implements Runnable {
    public final j reference;
    public final r0 registration;

    public i(j reference, r0 registration) {
        this.reference = reference;
        this.registration = registration;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            Object value = reference.a.a(registration.f.a);
            main.post(() -> {
                if (!registration.a()) {
                    registration.e.a(value);
                }
            });
        } catch (Exception e) {
            main.post(() -> registration.e.b(e.toString()));
        }
    }
}
