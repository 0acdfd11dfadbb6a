package app.ui;

import android.widget.RadioGroup;

import com.belrerex.app32.hht.ds.NodeListDetail;

public class DetailModeListener implements RadioGroup.OnCheckedChangeListener {
    public final NodeListDetail detail;

    public DetailModeListener(NodeListDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        this.detail.A.show();
        // Mirror of DetailSelectionListener: this updates v and passes the current I.
        this.detail.v = group.indexOfChild(this.detail.findViewById(checkedId));
        this.detail.q(this.detail.v, this.detail.I);
    }
}
