package app.ui;

import com.belrerex.app32.hht.ds.MaActivity;

public class ActivityPoller implements Runnable {

    public final MaActivity activity;

    public ActivityPoller(MaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // activity.p and activity.w are read again on every round, so changes to them take effect
        // on the next pass.
        while (activity.p) {
            try {
                Thread.sleep(this.activity.w);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
