package com.belrerex.app32;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RadioButton;

import com.belrerex.app32.hht.ds.MaActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    MaActivity home;
    SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        Greenhouse.serve();
        home = Greenhouse.start();
        prefs = home.getSharedPreferences("1", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        Greenhouse.stop();
    }

    void choose(int option, String custom) {
        home.timeImage.performClick();
        ((RadioButton) home.dialogRadioGroup.getChildAt(option)).performClick();
        home.inputTime.setText(custom);
    }

    @Test
    public void confirmSavesTheInterval() {
        choose(1, "");
        assertFalse(home.inputTime.isEnabled());
        home.submitButton.performClick();
        assertFalse(home.dialog.isShowing());
        assertEquals(1, prefs.getInt("index", -1));
        assertEquals(300000, prefs.getLong("time", -1));

        choose(3, " 45 ");
        home.submitButton.performClick();
        assertEquals(45000, prefs.getLong("time", -1));
        choose(3, "30");
        assertTrue(home.inputTime.isEnabled());
        home.submitButton.performClick();
        assertEquals(3, prefs.getInt("index", -1));
        assertEquals(30000, prefs.getLong("time", -1));

        MaActivity again = Robolectric.buildActivity(MaActivity.class).setup().get();
        assertEquals(3, again.index);
        assertEquals(30000, again.timeMillis);
    }

    @Test
    public void refusedOrCancelledSavesNothing() {
        choose(3, "");
        home.submitButton.performClick();
        assertEquals("自定义不能为空！", ShadowToast.getTextOfLatestToast());
        choose(3, "75");
        home.submitButton.performClick();
        assertEquals("自定义值范围为0~60！", ShadowToast.getTextOfLatestToast());
        assertTrue(home.dialog.isShowing());

        choose(2, "");
        home.cancelButton.performClick();
        assertFalse(home.dialog.isShowing());
        assertTrue(prefs.getAll().isEmpty());
    }
}
