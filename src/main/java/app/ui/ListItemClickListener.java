package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belrerex.app32.hht.ds.MaActivity;
import com.belrerex.app32.hht.ds.NodeListDetail;

public class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final MaActivity activity;

    public ListItemClickListener(MaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> view, View item, int pos, long id) {
        // equIds, titles and times are indexed by the same row position, so they must stay in step with the
        // list's rows.
        Intent i = new Intent(activity.context, NodeListDetail.class);
        i.putExtra("equ_id", activity.equIds.get(pos).toString());
        i.putExtra("title", activity.titles.get(pos).toString());
        i.putExtra("time",activity.times.get(pos).toString());
        activity.startActivity(i);
    }
}
