package com.belrerex.app32;

import android.widget.ListAdapter;

import com.belrerex.app32.hht.ds.MaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as its host does: Robolectric creates AFApplication from the manifest, SRActivity
 * shows the splash, and 600 ms later the home screen opens. Prints what the home screen shows.
 * Run: mvn -q test -Dtest=AppStart (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws InterruptedException {
        MaActivity home = Greenhouse.start();
        ShadowLog.getLogsForTag("LOG_TAG").forEach(log -> System.out.println("AFApplication: " + log.msg));
        Greenhouse.waitFor(() -> home.url != null || home.nodeList.getCount() > 0);
        System.out.println("Home screen (" + home.getClass().getSimpleName() + "):");
        if (home.url != null) {
            System.out.println("  web view: " + home.url);
            return;
        }
        ListAdapter rows = home.nodeList.getAdapter();
        for (int i = 0; rows != null && i < rows.getCount(); i++) {
            System.out.println("  node " + home.equIds.get(i) + ": " + home.titles.get(i) + ", " + home.times.get(i));
        }
        if (home.nodeList.getCount() == 0) {
            System.out.println("  no node (is the greenhouse server running?)");
        }
    }
}
