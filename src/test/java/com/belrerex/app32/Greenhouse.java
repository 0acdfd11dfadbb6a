package com.belrerex.app32;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belrerex.app32.hht.ds.MaActivity;
import com.sun.net.httpserver.HttpServer;

import greenhouse.GreenhouseServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** The greenhouse server stand-in over given readings, the app's start, and waits on the main looper. */
public final class Greenhouse {
    public static Path readings;
    public static HttpServer server;

    public static void serve(String... lines) throws IOException {
        readings = Files.createTempFile("readings", ".csv");
        Files.write(readings, Arrays.asList(lines));
        server = GreenhouseServer.start(readings, 0);
        System.setProperty("greenhouse.server", "http://localhost:" + server.getAddress().getPort());
    }

    public static void stop() {
        server.stop(0);
        System.clearProperty("greenhouse.database");
    }

    /** As the host starts the app: the splash, its 600 ms, then the activity that it started. */
    public static MaActivity start() {
        Robolectric.buildActivity(SRActivity.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(MaActivity.class, next).setup().get();
    }

    /** Runs the main looper until the condition holds, for at most 10 s; whether it held. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }
}
