package app.ui;

import b.d.b.m.n;

import com.belrerex.app32.hht.ds.MaActivity;

/**
 * Only stores the activity and declares no methods of its own.
 */
public class ActivityHolder implements n {
    public final MaActivity activity;

    public ActivityHolder(MaActivity activity) {
        this.activity = activity;
    }
}
