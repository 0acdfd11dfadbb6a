/*
 * Shows the full-screen start layout without a title bar, then after 600 milliseconds opens
 * MaActivity and closes itself.
 */
package com.belrerex.app32;

import a.a.k.h;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.belrerex.app32.hht.ds.MaActivity;

public class SRActivity extends h {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The no-title feature must be requested before setContentView, because Android rejects
        // window feature requests once content is set.
        m().g(Window.FEATURE_NO_TITLE);
        // The status bar is hidden on this start screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dsestart);
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SRActivity.this, MaActivity.class));
                // Finishing takes this screen off the back stack, so Back from MaActivity does not
                // return here.
                SRActivity.this.finish();
            }
        };
        handler.postDelayed(runnable, 600);
    }
}
