package app.ui;

import android.widget.RadioGroup;

import com.belrerex.app32.hht.ds.MaActivity;

public class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final MaActivity activity;

    public RadioCheckedListener(MaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        this.activity.checkedRadio = this.activity.dialogRadioGroup.findViewById(checkedId);
        // This is the position among the group's children, so adding other views to the group
        // shifts it.
        int index = group.indexOfChild(this.activity.checkedRadio);
        // Only the fourth option takes a custom value
        this.activity.inputTime.setEnabled(index == 3);
        // ConfirmButtonListener reads this index as the mode 0 to 3.
        this.activity.index = index;
    }
}
