package app.ui;

import android.widget.RadioGroup;

import com.belrerex.app32.hht.ds.NodeListDetail;

public class DetailSelectionListener implements RadioGroup.OnCheckedChangeListener{
    public final NodeListDetail detail;
    public DetailSelectionListener(NodeListDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        this.detail.A.show();
        // Child position within the group. v is passed unchanged, so q always receives both
        // current selections.
        this.detail.I = group.indexOfChild(this.detail.findViewById(checkedId));
        this.detail.q(this.detail.v, this.detail.I);
    }
}
