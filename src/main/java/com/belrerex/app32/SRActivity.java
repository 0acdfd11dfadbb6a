package com.belrerex.app32;

import a.a.k.h;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.belrerex.app32.hht.ds.MaActivity;

public class SRActivity extends h {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        m().g(1);
        // Flag 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, so the status bar is hidden on
        // this start screen.
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.dsestart);
        Handler handler = new Handler();
        Integer num = 600;
        Runnable runnable = new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                SRActivity activity = SRActivity.this;
                activity.startActivity(new Intent(activity, MaActivity.class));
                SRActivity.this.finish();
            }
        };
        // After 600 ms the main screen opens and this activity finishes, so Back from MaActivity
        // does not come back here.
        handler.postDelayed(runnable, num.intValue());
    }
}
