package app.ui;

import android.widget.SimpleAdapter;

import app.greenhouse.GreenhouseUtils;
import app.greenhouse.node.beans.NodeBean;

import com.belrerex.app32.hht.ds.MaActivity;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ActivityPoller implements Runnable {

    public final MaActivity activity;

    public ActivityPoller(MaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // activity.resumed and activity.timeMillis are read again on every round, so changes to
        // them take effect on the next pass.
        while (activity.resumed) {
            // Each round reloads the node list; a failed load or an empty body leaves the rows as
            // they are.
            GreenhouseUtils.get("/Greenhouse/getNodeList", new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    NodeBean[] nodes = new Gson().fromJson(response.body().string(), NodeBean[].class);
                    if (nodes != null) {
                        activity.runOnUiThread(() -> show(nodes));
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                }
            });
            try {
                Thread.sleep(this.activity.timeMillis);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /** Fills the activity's three row lists in step and shows one row (title, time) a node. */
    public void show(NodeBean[] nodes) {
        activity.equIds.clear();
        activity.titles.clear();
        activity.times.clear();
        List<Map<String, String>> rows = new ArrayList<>();
        for (NodeBean node : nodes) {
            activity.equIds.add(node.equ_id);
            activity.titles.add(node.title);
            activity.times.add(node.time);
            Map<String, String> row = new HashMap<>();
            row.put("title", node.title);
            row.put("time", node.time);
            rows.add(row);
        }
        activity.nodeList.setAdapter(new SimpleAdapter(activity, rows, android.R.layout.simple_list_item_2,
                new String[]{"title", "time"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }
}
