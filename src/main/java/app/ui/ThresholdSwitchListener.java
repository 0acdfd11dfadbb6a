package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.Toast;

import app.greenhouse.GreenhouseUtils;

import com.belrerex.app32.hht.ds.NodeListDetail;

public class ThresholdSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final NodeListDetail detail;

    public ThresholdSwitchListener(NodeListDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // On: validate each pair and store it. Off: call setInputsEnabled(true) and clear the
        // device's whole preferences file.
        if (isChecked) {
            String airHumMin = this.detail.airHumMin.getText().toString().trim();
            String airHumMax = this.detail.airHumMax.getText().toString().trim();
            String airTemMin = this.detail.airTemMin.getText().toString().trim();
            String airTemMax = this.detail.airTemMax.getText().toString().trim();
            String soilHumMin = this.detail.soilHumMin.getText().toString().trim();
            String soilHumMax = this.detail.soilHumMax.getText().toString().trim();
            String soilTemMin = this.detail.soilTemMin.getText().toString().trim();
            String soilTemMax = this.detail.soilTemMax.getText().toString().trim();
            String illuminationMin = this.detail.illuminationMin.getText().toString().trim();
            String illuminationMax = this.detail.illuminationMax.getText().toString().trim();

            // At least one of the five pairs must be filled in completely
            if ((TextUtils.isEmpty(airHumMin) || TextUtils.isEmpty(airHumMax)) && (TextUtils.isEmpty(airTemMin) || TextUtils.isEmpty(airTemMax))
                    && (TextUtils.isEmpty(soilHumMin) || TextUtils.isEmpty(soilHumMax))
                    && (TextUtils.isEmpty(soilTemMin) || TextUtils.isEmpty(soilTemMax))
                    && (TextUtils.isEmpty(illuminationMin) || TextUtils.isEmpty(illuminationMax))) {
                // setChecked(false) fires this listener again with false, which clears the stored
                // values and saves switch as false.
                Toast.makeText(this.detail, "输入值不能为空！", Toast.LENGTH_SHORT).show();
                this.detail.switchOpen.setChecked(false);
                return;
            }

            // This id from the list screen is used as the preferences file name.
            String equId = this.detail.getIntent().getStringExtra("equ_id");

            // A pair with one side empty is skipped. Pairs are checked in a fixed order, and a bad
            // pair stops the rest after earlier pairs were stored.
            if (!TextUtils.isEmpty(airTemMin) && !TextUtils.isEmpty(airTemMax)) {
                float minValue = Float.parseFloat(airTemMin);
                float maxValue = Float.parseFloat(airTemMax);
                // Equal values are rejected too, for example min 20 and max 20.
                if (minValue >= maxValue) {
                    Toast.makeText(this.detail, "范围输入有误！", Toast.LENGTH_SHORT).show();
                    this.detail.switchOpen.setChecked(false);
                    return;
                } else {
                    GreenhouseUtils.writeFloat(this.detail.context, equId, "airTemMinFloat", minValue);
                    GreenhouseUtils.writeFloat(this.detail.context, equId, "airTemMaxFloat", maxValue);
                }
            }

            if (!TextUtils.isEmpty(airHumMin) && !TextUtils.isEmpty(airHumMax)) {
                float minValue = Float.parseFloat(airHumMin);
                float maxValue = Float.parseFloat(airHumMax);
                if (minValue >= maxValue) {
                    Toast.makeText(this.detail, "范围输入有误！", Toast.LENGTH_SHORT).show();
                    this.detail.switchOpen.setChecked(false);
                    return;
                } else {
                    GreenhouseUtils.writeFloat(this.detail.context, equId, "airHumMinFloat", minValue);
                    GreenhouseUtils.writeFloat(this.detail.context, equId, "airHumMaxFloat", maxValue);
                }
            }

            if (!TextUtils.isEmpty(soilTemMin) && !TextUtils.isEmpty(soilTemMax)) {
                float minValue = Float.parseFloat(soilTemMin);
                float maxValue = Float.parseFloat(soilTemMax);
                if (minValue >= maxValue) {
                    Toast.makeText(this.detail, "范围输入有误！", Toast.LENGTH_SHORT).show();
                    this.detail.switchOpen.setChecked(false);
                    return;
                } else {
                    GreenhouseUtils.writeFloat(this.detail.context, equId, "soilTemMinFloat", minValue);
                    GreenhouseUtils.writeFloat(this.detail.context, equId, "soilTemMaxFloat", maxValue);

                    Log.i("12121", "onCheckedChanged: " + GreenhouseUtils.readFloat(this.detail.getApplicationContext(), equId, "soilTemMinFloat"));
                    Log.i("12121", "onCheckedChanged: " + GreenhouseUtils.readFloat(this.detail.getApplicationContext(), equId, "soilTemMaxFloat"));
                }
            }

            if (!TextUtils.isEmpty(soilHumMin) && !TextUtils.isEmpty(soilHumMax)) {
                float minValue = Float.parseFloat(soilHumMin);
                float maxValue = Float.parseFloat(soilHumMax);
                if (minValue >= maxValue) {
                    Toast.makeText(this.detail, "范围输入有误！", Toast.LENGTH_SHORT).show();
                    this.detail.switchOpen.setChecked(false);
                    return;
                } else {
                    GreenhouseUtils.writeFloat(this.detail.context, equId, "soilHumMinFloat", minValue);
                    GreenhouseUtils.writeFloat(this.detail.context, equId, "soilHumMaxFloat", maxValue);
                }
            }

            if (!TextUtils.isEmpty(illuminationMin) && !TextUtils.isEmpty(illuminationMax)) {
                float minValue = Float.parseFloat(illuminationMin);
                float maxValue = Float.parseFloat(illuminationMax);
                if (minValue >= maxValue) {
                    Toast.makeText(this.detail, "范围输入有误！", Toast.LENGTH_SHORT).show();
                    this.detail.switchOpen.setChecked(false);
                    return;
                } else {
                    // The keys are spelled "illuminaion", and any code reading them must use the
                    // same spelling.
                    GreenhouseUtils.writeFloat(this.detail.context, equId, "illuminaionMinFloat", minValue);
                    GreenhouseUtils.writeFloat(this.detail.context, equId, "illuminaionMaxFloat", maxValue);
                }
            }

            // Runs only after every filled pair has passed.
            this.detail.setInputsEnabled(false);
        } else {
            this.detail.setInputsEnabled(true);
            // clear also removes the stored "switch", which is written again below.
            this.detail.context.getSharedPreferences(this.detail.getIntent().getStringExtra("equ_id"), Context.MODE_PRIVATE).edit().clear().commit();
        }
        // Save switch
        SharedPreferences sp3 = this.detail.context.getSharedPreferences(this.detail.getIntent().getStringExtra("equ_id"), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor3 = sp3.edit();
        editor3.putBoolean("switch", isChecked);
        editor3.commit();
    }
}
