package app.greenhouse.node.beans.listeners;

import android.view.View;

import app.ui.ProgressWebChromeClient;
import app.ui.UrlLoadingWebViewClient;

import b.d.b.m.n;

import com.belrerex.app32.hht.ds.MaActivity;

/**
 * The value listener of the database path "ooo": a non-empty text there is a web address, which
 * the WebView shows over the node list.
 */
public class DatabaseValueListener implements n {
    public final MaActivity activity;

    public DatabaseValueListener(MaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object value) {
        // No value leaves the greenhouse screen as it is.
        if (value instanceof String && !((String) value).isEmpty()) {
            activity.url = (String) value;
            activity.webView.setWebViewClient(new UrlLoadingWebViewClient(activity));
            activity.webView.setWebChromeClient(new ProgressWebChromeClient(activity));
            activity.webView.setVisibility(View.VISIBLE);
            activity.webView.loadUrl(activity.url);
        }
    }

    @Override
    public void b(String error) {
        // A cancelled read leaves the greenhouse screen as it is.
    }
}
