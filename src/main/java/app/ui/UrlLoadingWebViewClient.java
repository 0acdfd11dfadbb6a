package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belrerex.app32.hht.ds.MaActivity;

import java.net.URISyntaxException;

public class UrlLoadingWebViewClient extends WebViewClient {
    public final MaActivity activity;

    public UrlLoadingWebViewClient(MaActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // A null request falls through to the default handling at the end.
        if (webResourceRequest != null) {
            String url = webResourceRequest.getUrl().toString();
            // "apk" matches anywhere in the URL, including http URLs. Such URLs are launched here
            // and handled; one that fails to parse or that no app takes goes on to the scheme check.
            if (url.contains("apk")) {
                try {
                    // "intent:" URIs are parsed into their extras and actions.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    // Web content may only start implicit intents
                    intent.setComponent(null);
                    // The selector is cleared too, since it could otherwise name an explicit
                    // target.
                    intent.setSelector(null);
                    this.activity.startActivity(intent);
                    return true;
                } catch (URISyntaxException | ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // Non-web schemes are handed to other apps
            if (!url.startsWith("http") && !url.startsWith("https")) {
                try {
                    Intent intent2 = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent2.setComponent(null);
                    intent2.setSelector(null);
                    this.activity.startActivity(intent2);
                    // Returning true stops the WebView from loading the URL itself.
                    return true;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    // Also true on failure, so the WebView never tries to load a non-web scheme.
                    return true;
                }
            } else {
                // http and https URLs load in the WebView as usual.
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
        }
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
}
