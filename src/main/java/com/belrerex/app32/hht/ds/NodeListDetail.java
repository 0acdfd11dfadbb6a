/*
 * Detail screen for one device, named by the intent's equ_id and titled from its title extra. It
 * fetches that device's data for a day, week, month or year through GreenhouseUtils.get, parses
 * the JSON body with Gson and draws one chosen quantity as a line chart on the main thread, while
 * a loading dialog that cannot be cancelled blocks the screen until showData or showFailure closes
 * it. onCreate also restores per-device min and max thresholds from a preferences file named after
 * equ_id and, when the saved switch is on, disables the ten inputs. Listeners for the quantity
 * group, the mode group and the switch are given this activity.
 */
package com.belrerex.app32.hht.ds;

import a.a.k.h;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import app.text.StringUtils;
import app.greenhouse.GreenhouseUtils;
import app.greenhouse.node.beans.DayDataBean;
import app.greenhouse.node.beans.RangeDataBean;
import app.greenhouse.node.beans.YearDataBean;
import app.ui.DetailModeListener;
import app.ui.DetailSelectionListener;
import app.ui.ThresholdSwitchListener;

import com.belrerex.app32.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 详情界面
 */
public class NodeListDetail extends h {

    /**
     * Assigned only after init_view returns, so it is still null while init_view runs.
     */
    public Context context;
    public ProgressDialog progressDialog;
    public LineChart lineChart;
    public RadioButton nodeRadio1;
    public RadioButton airTemRadio;

    public TextView timeText;

    public EditText airHumMax, airHumMin;//空气湿度
    public EditText airTemMax, airTemMin;//空气温度
    public EditText soilHumMax, soilHumMin;//土壤湿度
    public EditText soilTemMax, soilTemMin;//土壤温度
    public EditText illuminationMax, illuminationMin;//光照强度
    public RadioGroup chartLineGroup;//折线图变量
    public RadioGroup nodeRadioGroup;//模式变量

    public Switch switchOpen;

    public int selectedIndex = 0;
    public int mode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_node_list_detail);

        // init_view has to follow setContentView, because it looks up views in that layout and
        // sets their checked state and text.
        init_view();
        context = this;

        // n() wraps the action bar: k sets the title from the title extra, i shows the up arrow
        // and h enables the home button, whose press onOptionsItemSelected handles by finishing.
        n().k(getIntent().getStringExtra("title"));
        n().i(true);
        n().h(true);
        // The dialog cannot be cancelled; the load closes it. loadData(0, 0) requests the current
        // day's data.
        progressDialog = new ProgressDialog(context, ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setTitle("数据加载中");
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        loadData(0, 0);

        //初始化阈值
        String equNo = getIntent().getStringExtra("equ_id");
        // The file is named after the device id, so each device keeps its own switch state and
        // thresholds.
        SharedPreferences preferences = context.getSharedPreferences(equNo, MODE_PRIVATE);
        // Reads false when the key is missing, so a device with nothing saved keeps its inputs
        // enabled and skips the restore below.
        boolean switchIsOn = preferences.getBoolean("switch", false);
        switchOpen.setChecked(switchIsOn);//开关根据保存的值进行设置
        if (switchIsOn) {
            //设置空气湿度值
            if (GreenhouseUtils.readFloat(context, equNo, "airHumMinFloat") != 0.0 || GreenhouseUtils.readFloat(context, equNo, "airHumMaxFloat") != 0.0) {
                StringUtils.appendSettingAndShow(context, equNo, "airHumMinFloat", new StringBuilder(), "", airHumMin);
                StringUtils.appendSettingAndShow(context, equNo, "airHumMaxFloat", new StringBuilder(), "", airHumMax);
            }
            //设置空气温度值
            if (GreenhouseUtils.readFloat(context, equNo, "airTemMinFloat") != 0.0 || GreenhouseUtils.readFloat(context, equNo, "airTemMaxFloat") != 0.0) {
                StringUtils.appendSettingAndShow(context, equNo, "airTemMinFloat", new StringBuilder(), "", airTemMin);
                StringUtils.appendSettingAndShow(context, equNo, "airTemMaxFloat", new StringBuilder(), "", airTemMax);
            }
            //设置土壤湿度值
            if (GreenhouseUtils.readFloat(context, equNo, "soilHumMinFloat") != 0.0 || GreenhouseUtils.readFloat(context, equNo, "soilHumMaxFloat") != 0.0) {
                StringUtils.appendSettingAndShow(context, equNo, "soilHumMinFloat", new StringBuilder(), "", soilHumMin);
                StringUtils.appendSettingAndShow(context, equNo, "soilHumMaxFloat", new StringBuilder(), "", soilHumMax);
            }
            //设置土壤温度值
            if (GreenhouseUtils.readFloat(context, equNo, "soilTemMinFloat") != 0.0 || GreenhouseUtils.readFloat(context, equNo, "soilTemMaxFloat") != 0.0) {
                StringUtils.appendSettingAndShow(context, equNo, "soilTemMinFloat", new StringBuilder(), "", soilTemMin);
                StringUtils.appendSettingAndShow(context, equNo, "soilTemMaxFloat", new StringBuilder(), "", soilTemMax);
            }
            //设置光照强度值
            if (GreenhouseUtils.readFloat(context, equNo, "illuminaionMinFloat") != 0.0 || GreenhouseUtils.readFloat(context, equNo, "illuminaionMaxFloat") != 0.0) {
                StringUtils.appendSettingAndShow(context, equNo, "illuminaionMinFloat", new StringBuilder(), "", illuminationMin);
                StringUtils.appendSettingAndShow(context, equNo, "illuminaionMaxFloat", new StringBuilder(), "", illuminationMax);
            }
            // With the saved switch on, all ten inputs are disabled so the restored thresholds
            // cannot be edited while it stays on.
            setInputsEnabled(false);
        }

        // The listeners are attached only after the switch and the radios have been set, so those
        // setChecked calls trigger none of DetailSelectionListener, DetailModeListener or
        // ThresholdSwitchListener.
        chartLineGroup.setOnCheckedChangeListener(
                new DetailSelectionListener(this)
        );
        nodeRadioGroup.setOnCheckedChangeListener(
                new DetailModeListener(this)
        );
        switchOpen.setOnCheckedChangeListener(
                new ThresholdSwitchListener(this)
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) button finishes the activity; every item, that one included, still
        // goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 加载数据
     */
    public void loadData(int range, int quantity) {
        // range picks the endpoint: 0 is the day, 1 the week, 2 the month, and any other value the
        // year; quantity is only passed on to showData. For example, loadData(5, 3) requests the
        // year and charts soil temperature. The lists are new on each call and are captured by the
        // callback, so each request fills its own.
        ArrayList labels = new ArrayList();
        ArrayList entries = new ArrayList();
        // All four paths are built on every call from the equ_id extra, but only the one chosen by
        // range is requested.
        String dayApi = "/Greenhouse/getTimeDay?equ_id=" + getIntent().getStringExtra("equ_id");
        String weekApi = StringUtils.startBuilder("/Greenhouse/getTimeWeek?equ_id=").append(getIntent().getStringExtra("equ_id")).toString();
        String monthApi = StringUtils.startBuilder("/Greenhouse/getTimeMonth?equ_id=").append(getIntent().getStringExtra("equ_id")).toString();
        String yearApi = StringUtils.startBuilder("/Greenhouse/getTimeYear?equ_id=").append(getIntent().getStringExtra("equ_id")).toString();
        //当天数据
        if (range == 0) {
            ArrayList values = new ArrayList();
            // onResponse gets the response and onFailure gets an IOException.
            GreenhouseUtils.get(dayApi, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is parsed into the bean for this range. The lists are cleared
                    // before the null check; an empty body parses to null and counts as a failure.
                    DayDataBean bean = new Gson().fromJson(response.body().string(), DayDataBean.class);
                    labels.clear();
                    entries.clear();
                    values.clear();
                    if (bean == null) {
                        showFailure();
                        return;
                    }
                    showData(bean, quantity, labels, entries, values);
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    showFailure();
                }
            });
            //近一周数据
        } else if (range == 1) {
            ArrayList values = new ArrayList();
            // The week request follows the day branch, but parses into RangeDataBean.
            GreenhouseUtils.get(weekApi, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    RangeDataBean bean = new Gson().fromJson(response.body().string(), RangeDataBean.class);
                    labels.clear();
                    entries.clear();
                    values.clear();
                    if (bean == null) {
                        showFailure();
                        return;
                    }
                    showData(bean, quantity, labels, entries, values);
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    showFailure();
                }
            });
        } else {
            // values is shared by the month and year branches.
            ArrayList values = new ArrayList();
            // range 2 requests the month; every other value here, whether 3, larger or negative,
            // requests the year.
            if (range == 2) {
                GreenhouseUtils.get(monthApi, new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        RangeDataBean bean = new Gson().fromJson(response.body().string(), RangeDataBean.class);
                        labels.clear();
                        entries.clear();
                        values.clear();
                        if (bean == null) {
                            showFailure();
                            return;
                        }
                        showData(bean, quantity, labels, entries, values);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        showFailure();
                    }
                });
            } else {
                GreenhouseUtils.get(yearApi, new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Only the year answer parses into YearDataBean; the month shares
                        // RangeDataBean with the week.
                        YearDataBean bean = new Gson().fromJson(response.body().string(), YearDataBean.class);
                        labels.clear();
                        entries.clear();
                        values.clear();
                        if (bean == null) {
                            showFailure();
                            return;
                        }
                        showData(bean, quantity, labels, entries, values);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        showFailure();
                    }
                });
            }
        }
    }

    /**
     * Fills the lists with the answer's time labels, the chart's points and the values of the
     * quantity (0 air temperature, 1 air humidity, 2 soil humidity, 3 soil temperature,
     * 4 illumination), then shows them in the chart and closes the loading dialog on the main thread.
     */
    public void showData(DayDataBean bean, int quantity, ArrayList labels, ArrayList entries, ArrayList values) {
        // Points are added in the order of bean.data, so labels, entries and values stay aligned
        // by index; an empty list gives the chart data with no points.
        for (DayDataBean.Point point : bean.data) {
            // Any quantity outside 0 to 3, such as 7, falls through to illumination.
            float value = quantity == 0 ? point.airTem : quantity == 1 ? point.airHum
                    : quantity == 2 ? point.soilHum : quantity == 3 ? point.soilTem : point.illumination;
            labels.add(point.time);
            // The x index is values.size() taken before the add, so points are numbered 0, 1, 2 in
            // order: three points give entries (v0, 0), (v1, 1) and (v2, 2).
            entries.add(new Entry(value, values.size()));
            values.add(value);
        }
        // The chart and the dialog are views, so they are touched only inside runOnUiThread, after
        // the lists are full.
        runOnUiThread(() -> {
            // LineData matches each entry to the label at its x index, which is why the labels
            // list and the entry indexes must stay in step.
            lineChart.setData(new LineData(labels, new LineDataSet(entries, "")));
            progressDialog.dismiss();
        });
    }

    /** Closes the loading dialog on the main thread and says that the data did not load. */
    public void showFailure() {
        // Dismissing here is what releases the non-cancellable dialog when a load fails; the toast
        // then reports the failure.
        runOnUiThread(() -> {
            progressDialog.dismiss();
            Toast.makeText(context, "数据加载失败", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Selects node_rb1 and airtem as the defaults before any listener is attached, and fills
     * timeText from the time extra.
     */
    private void init_view() {

        lineChart = findViewById(R.id.lin);
        nodeRadio1 = findViewById(R.id.node_rb1);
        nodeRadio1.setChecked(true);
        airTemRadio = findViewById(R.id.airtem);
        airTemRadio.setChecked(true);

        timeText = findViewById(R.id.time);
        // A missing time extra passes null, which a TextView shows as empty text.
        timeText.setText(getIntent().getStringExtra("time"));

        switchOpen = findViewById(R.id.switchOpen);

        airHumMin = findViewById(R.id.air_hum_min);
        airHumMax = findViewById(R.id.air_hum_max);
        airTemMin = findViewById(R.id.air_tem_min);
        airTemMax = findViewById(R.id.air_tem_max);
        soilHumMin = findViewById(R.id.soil_hum_min);
        soilHumMax = findViewById(R.id.soil_hum_max);
        soilTemMin = findViewById(R.id.soil_tem_min);
        soilTemMax = findViewById(R.id.soil_tem_max);
        illuminationMin = findViewById(R.id.illumination_min);
        illuminationMax = findViewById(R.id.illumination_max);

        nodeRadioGroup = findViewById(R.id.node_radio_group);
        chartLineGroup = findViewById(R.id.set_chartline_rg);

    }

    /**
     * Turns all ten threshold inputs on or off together; onCreate passes false when the saved
     * switch is on.
     */
    public void setInputsEnabled(boolean enabled) {
        airHumMin.setEnabled(enabled);
        airHumMax.setEnabled(enabled);
        airTemMin.setEnabled(enabled);
        airTemMax.setEnabled(enabled);
        soilTemMin.setEnabled(enabled);
        soilTemMax.setEnabled(enabled);
        soilHumMin.setEnabled(enabled);
        soilHumMax.setEnabled(enabled);
        illuminationMin.setEnabled(enabled);
        illuminationMax.setEnabled(enabled);

    }

}
