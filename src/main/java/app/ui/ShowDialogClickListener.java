package app.ui;

import android.view.View;

import com.belrerex.app32.hht.ds.MaActivity;

public class ShowDialogClickListener implements View.OnClickListener {
    public final MaActivity activity;

    public ShowDialogClickListener(MaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens activity.dialog. The dismiss and confirm listeners close the same object.
        this.activity.dialog.show();
    }
}
