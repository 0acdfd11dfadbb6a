package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.belrerex.app32.hht.ds.MaActivity;

public class ConfirmButtonListener implements View.OnClickListener {
    public final MaActivity activity;

    public ConfirmButtonListener(MaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String input = this.activity.inputTime.getText().toString().trim();
        int mode = this.activity.index;
        // Modes 0 to 2 are fixed values: 1 minute, 5 minutes and 1 hour in milliseconds. Any other
        // mode keeps the previous timeMillis but is still saved.
        if (mode == 0) {
            this.activity.timeMillis = 60000;
        } else if (mode == 1) {
            this.activity.timeMillis = 300000;
        } else if (mode == 2) {
            this.activity.timeMillis = 3600000;
        } else if (mode == 3) {
            if (TextUtils.isEmpty(input)) {
                Toast.makeText(this.activity.context, "自定义不能为空！", Toast.LENGTH_SHORT).show();
                return;
            }
            // Accepts only 1 to 59 inclusive.
            if (Integer.parseInt(input) <= 0 || Integer.parseInt(input) >= 60) {
                Toast.makeText(this.activity.context, "自定义值范围为0~60！", Toast.LENGTH_SHORT).show();
                return;
            }
            // Example: "30" gives 30000 ms.
            this.activity.timeMillis = Integer.parseInt(input) * 1000;
        }

        // Save index
        SharedPreferences sp2 = this.activity.getApplicationContext().getSharedPreferences("1", Context.MODE_PRIVATE);
        // Both values go to the same preferences file "1". commit writes synchronously.
        SharedPreferences.Editor editor2 = sp2.edit();
        editor2.putInt("index", mode);
        editor2.commit();

        // Save time
        SharedPreferences sp = this.activity.getApplicationContext().getSharedPreferences("1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("time", this.activity.timeMillis);
        editor.commit();

        // Set only after both values are saved.
        this.activity.resumed = true;
        this.activity.dialog.dismiss();
    }
}
