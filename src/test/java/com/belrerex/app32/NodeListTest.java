package com.belrerex.app32;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belrerex.app32.hht.ds.MaActivity;
import com.belrerex.app32.hht.ds.NodeListDetail;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

@RunWith(RobolectricTestRunner.class)
public class NodeListTest {
    @After
    public void tearDown() {
        Greenhouse.stop();
    }

    @Test
    public void showsTheNodesAndOpensOne() throws Exception {
        Greenhouse.serve("1,东棚,2026-12-15 08:00,20,60,30,15,9000",
                "2,西棚,2026-12-14 09:00,21,61,31,16,9100",
                "2,西棚,2026-12-15 10:30,22,62,32,17,9200",
                "3,南棚,2026-12-15 07:00,23,63,33,18,9300");
        // The poller's next round comes one second after the first.
        RuntimeEnvironment.getApplication().getSharedPreferences("1", Context.MODE_PRIVATE).edit().putLong("time", 1000).commit();
        MaActivity home = Greenhouse.start();
        assertTrue(Greenhouse.waitFor(() -> home.nodeList.getCount() == 3));
        assertEquals(View.GONE, home.findViewById(R.id.null_img).getVisibility());
        View row = home.nodeList.getAdapter().getView(1, null, home.nodeList);
        assertEquals("西棚", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("2026-12-15 10:30", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());

        shadowOf(home.nodeList).performItemClick(1);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(NodeListDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("equ_id"));
        assertEquals("西棚", detail.getStringExtra("title"));
        assertEquals("2026-12-15 10:30", detail.getStringExtra("time"));

        Files.write(Greenhouse.readings, "4,北棚,2026-12-15 11:00,24,64,34,19,9400\n".getBytes("UTF-8"), StandardOpenOption.APPEND);
        assertTrue(Greenhouse.waitFor(() -> home.nodeList.getCount() == 4));
    }

    @Test
    public void noNodeShowsTheEmptyView() throws Exception {
        Greenhouse.serve();
        MaActivity home = Greenhouse.start();
        assertTrue(Greenhouse.waitFor(() -> home.nodeList.getAdapter() != null));
        assertEquals(View.VISIBLE, home.findViewById(R.id.null_img).getVisibility());
    }
}
