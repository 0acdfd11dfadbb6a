package app.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.belrerex.app32.hht.ds.MaActivity;

public class ProgressWebChromeClient extends WebChromeClient {
    public final MaActivity activity;

    public ProgressWebChromeClient(MaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        // At 100 the bar is hidden. Any lower value shows it again, so a new load brings it back.
        if (progress == 100) {
            this.activity.progressBar.setVisibility(View.GONE);
            return;
        }
        this.activity.progressBar.setVisibility(View.VISIBLE);
        this.activity.progressBar.setProgress(progress);
    }
}
