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
        this.detail.progressDialog.show();
        // Mirror of DetailSelectionListener: this updates mode and passes the current selectedIndex.
        this.detail.mode = group.indexOfChild(this.detail.findViewById(checkedId));
        this.detail.loadData(this.detail.mode, this.detail.selectedIndex);
    }
}
