package app.ui;

import android.view.View;

import com.belrerex.app32.hht.ds.MaActivity;

public class DismissDialogClickListener implements View.OnClickListener {
    public final MaActivity activity;

    public DismissDialogClickListener(MaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes without saving. Only ConfirmButtonListener stores the choice.
        this.activity.dialog.dismiss();
    }
}
