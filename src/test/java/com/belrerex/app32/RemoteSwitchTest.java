package com.belrerex.app32;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;

import app.greenhouse.node.beans.listeners.DatabaseValueListener;
import app.ui.ProgressWebChromeClient;
import app.ui.UrlLoadingWebViewClient;

import b.d.b.m.r.j;
import b.d.b.m.r.r0;
import b.d.b.m.r.v0;

import com.belrerex.app32.hht.ds.MaActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RemoteSwitchTest {
    @Before
    public void setUp() throws Exception {
        Greenhouse.serve();
    }

    @After
    public void tearDown() {
        Greenhouse.stop();
    }

    MaActivity startWithTree(String json) throws Exception {
        Path tree = Files.createTempFile("tree", ".json");
        Files.write(tree, json.getBytes("UTF-8"));
        System.setProperty("greenhouse.database", tree.toString());
        MaActivity home = Greenhouse.start();
        Greenhouse.waitFor(() -> home.nodeList.getAdapter() != null);
        return home;
    }

    static WebResourceRequest click(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    @Test
    public void addressShowsTheWebView() throws Exception {
        String address = "http://localhost/greenhouse";
        MaActivity home = startWithTree("{\"ooo\": \"" + address + "\"}");
        assertEquals(address, home.url);
        assertEquals(View.VISIBLE, home.webView.getVisibility());
        ShadowWebView web = shadowOf(home.webView);
        assertEquals(address, web.getLastLoadedUrl());
        assertTrue(web.getWebChromeClient() instanceof ProgressWebChromeClient);
        web.getWebChromeClient().onProgressChanged(home.webView, 40);
        assertEquals(View.VISIBLE, home.progressBar.getVisibility());
        web.getWebChromeClient().onProgressChanged(home.webView, 100);
        assertEquals(View.GONE, home.progressBar.getVisibility());

        UrlLoadingWebViewClient client = (UrlLoadingWebViewClient) web.getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(home.webView, click("intent://get/app.apk#Intent;scheme=http;end")));
        assertNotNull(shadowOf(home).getNextStartedActivity());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(home.webView, click("http://localhost/app.apk")));
        assertNotNull(shadowOf(home).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(home.webView, click("market://details?id=x")));
        assertNotNull(shadowOf(home).getNextStartedActivity());
        // With no app to take a link, it is still handled and nothing starts.
        shadowOf(home.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(home.webView, click("market://details?id=app.apk")));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void closedHomeScreenReleasesItsListener() throws Exception {
        ActivityController<MaActivity> controller = Robolectric.buildActivity(MaActivity.class).setup();
        MaActivity home = controller.get();
        controller.pause().stop().destroy();
        for (List<j> registrations : v0.b.a.values()) {
            for (j registration : registrations) {
                assertNotSame(home, ((DatabaseValueListener) ((r0) registration).e).activity);
            }
        }
    }

    @Test
    public void noValueOrFailedReadKeepsTheNodeList() throws Exception {
        for (String tree : new String[] {"{\"other\": \"http://localhost/\"}", "{\"ooo\": "}) {
            MaActivity home = startWithTree(tree);
            assertNull(home.url);
            assertEquals(View.GONE, home.webView.getVisibility());
        }
    }
}
