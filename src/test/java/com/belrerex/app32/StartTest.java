package com.belrerex.app32;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.belrerex.app32.hht.AFApplication;
import com.belrerex.app32.hht.ds.MaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashOpensHomeAfter600Millis() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AFApplication);
        assertTrue(ShadowLog.getLogsForTag("LOG_TAG").get(0).msg.startsWith("error getting conversion data"));

        SRActivity splash = Robolectric.buildActivity(SRActivity.class).setup().get();
        assertTrue((splash.getWindow().getAttributes().flags & 1024) != 0);
        assertNull(splash.getActionBar());
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(MaActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
