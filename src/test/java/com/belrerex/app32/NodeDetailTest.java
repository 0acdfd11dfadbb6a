package com.belrerex.app32;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.belrerex.app32.hht.ds.MaActivity;
import com.belrerex.app32.hht.ds.NodeListDetail;
import com.github.mikephil.charting.data.LineData;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class NodeDetailTest {
    NodeListDetail detail;

    @After
    public void tearDown() {
        Greenhouse.stop();
    }

    /** Checks the radio option (none: the first load), waits for the chart's new data: labels=values. */
    String show(RadioGroup group, int option) throws Exception {
        LineData before = group == null ? null : detail.lineChart.getData();
        if (group != null) {
            ((RadioButton) group.getChildAt(option)).performClick();
            assertTrue(detail.progressDialog.isShowing());
        }
        assertTrue(Greenhouse.waitFor(() -> detail.lineChart.getData() != before && !detail.progressDialog.isShowing()));
        LineData data = detail.lineChart.getData();
        List<String> labels = data.getXVals();
        return labels.stream().map(l -> l + "=" + data.getDataSetByIndex(0).getYVals().get(labels.indexOf(l)).getVal())
                .collect(Collectors.joining(" "));
    }

    @Test
    public void chartShowsTheChosenRangeAndQuantity() throws Exception {
        Greenhouse.serve("9,玻璃温室,2026-01-05 10:00,10,50,40,8,1000",
                "9,玻璃温室,2026-11-20 10:00,14,54,44,12,3000",
                "9,玻璃温室,2026-12-12 10:00,18,58,48,14,5000",
                "9,玻璃温室,2026-12-15 08:00,20,60,30,15,6000",
                "9,玻璃温室,2026-12-15 08:30,22,62,32,17,8000",
                "9,玻璃温室,2026-12-15 09:00,25,64,36,19,9000");
        MaActivity home = Greenhouse.start();
        assertTrue(Greenhouse.waitFor(() -> home.nodeList.getCount() == 1));
        shadowOf(home.nodeList).performItemClick(0);
        detail = Robolectric.buildActivity(NodeListDetail.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("玻璃温室", detail.getActionBar().getTitle());
        assertEquals("2026-12-15 09:00", detail.timeText.getText().toString());

        assertEquals("08=21.0 09=25.0", show(null, 0));
        assertEquals("12-12=18.0 12-15=22.33", show(detail.nodeRadioGroup, 1));
        assertEquals("11-20=14.0 12-12=18.0 12-15=22.33", show(detail.nodeRadioGroup, 2));
        assertEquals("2026-01=10.0 2026-11=14.0 2026-12=21.25", show(detail.nodeRadioGroup, 3));
        assertEquals("2026-01=40.0 2026-11=44.0 2026-12=36.5", show(detail.chartLineGroup, 2));
        assertEquals("2026-01=1000.0 2026-11=3000.0 2026-12=7000.0", show(detail.chartLineGroup, 4));

        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void emptyOrFailedLoadClosesTheDialog() throws Exception {
        // A server that answers every request with an empty body.
        Greenhouse.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        Greenhouse.server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        Greenhouse.server.start();
        System.setProperty("greenhouse.server", "http://localhost:" + Greenhouse.server.getAddress().getPort());
        MaActivity home = Greenhouse.start();
        Intent open = new Intent(home, NodeListDetail.class).putExtra("equ_id", "9").putExtra("title", "玻璃温室");
        detail = Robolectric.buildActivity(NodeListDetail.class, open).setup().get();
        assertTrue(Greenhouse.waitFor(() -> !detail.progressDialog.isShowing()));
        assertEquals("数据加载失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, home.nodeList.getCount());

        Greenhouse.server.stop(0);
        ShadowToast.reset();
        ((RadioButton) detail.nodeRadioGroup.getChildAt(1)).performClick();
        assertTrue(Greenhouse.waitFor(() -> !detail.progressDialog.isShowing()));
        assertEquals("数据加载失败", ShadowToast.getTextOfLatestToast());
    }
}
