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
        this.detail.progressDialog.show();
        // Child position within the group. mode is passed unchanged, so loadData always receives both
        // current selections.
        this.detail.selectedIndex = group.indexOfChild(this.detail.findViewById(checkedId));
        this.detail.loadData(this.detail.mode, this.detail.selectedIndex);
    }
}
