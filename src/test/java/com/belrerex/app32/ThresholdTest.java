package com.belrerex.app32;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.belrerex.app32.hht.ds.NodeListDetail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThresholdTest {
    SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        Greenhouse.serve();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("5", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        Greenhouse.stop();
    }

    /** Opens the detail of node 5 as a click on its row does. */
    static NodeListDetail open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NodeListDetail.class)
                .putExtra("equ_id", "5").putExtra("title", "育苗棚").putExtra("time", "2026-12-15 08:00");
        return Robolectric.buildActivity(NodeListDetail.class, intent).setup().get();
    }

    @Test
    public void switchStoresLocksRestoresAndClears() {
        NodeListDetail detail = open();
        detail.airTemMin.setText("10");
        detail.airTemMax.setText("30");
        detail.illuminationMin.setText("100");
        detail.illuminationMax.setText("2000");
        detail.switchOpen.setChecked(true);
        assertEquals(30f, prefs.getFloat("airTemMaxFloat", 0), 0);
        assertEquals(100f, prefs.getFloat("illuminaionMinFloat", 0), 0);
        assertTrue(prefs.getBoolean("switch", false));
        assertFalse(detail.soilHumMin.isEnabled());

        NodeListDetail again = open();
        assertTrue(again.switchOpen.isChecked());
        assertEquals("10.0", again.airTemMin.getText().toString());
        assertEquals("2000.0", again.illuminationMax.getText().toString());
        assertEquals("", again.airHumMin.getText().toString());
        assertFalse(again.illuminationMin.isEnabled());

        again.switchOpen.setChecked(false);
        assertTrue(again.illuminationMin.isEnabled());
        assertFalse(prefs.contains("airTemMinFloat"));
        assertFalse(prefs.getBoolean("switch", true));
    }

    @Test
    public void emptyCheckAndRangeCheck() {
        NodeListDetail detail = open();
        detail.switchOpen.setChecked(true);
        assertEquals("输入值不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.switchOpen.isChecked());

        detail.airHumMin.setText("30");
        detail.airHumMax.setText("10");
        detail.switchOpen.setChecked(true);
        assertEquals("范围输入有误！", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.switchOpen.isChecked());
        assertFalse(prefs.contains("airHumMinFloat"));

        detail.airHumMin.setText("");
        detail.illuminationMin.setText("100");
        detail.illuminationMax.setText("2000");
        detail.switchOpen.setChecked(true);
        assertTrue(detail.switchOpen.isChecked());
        assertEquals(2000f, prefs.getFloat("illuminaionMaxFloat", 0), 0);
    }
}
