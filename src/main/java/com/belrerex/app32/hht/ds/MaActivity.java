/*
 * Home screen: a node list that shows the null_img view when it is empty, an immersive full-screen
 * window, a web view and a time dialog built once. onCreate files a DatabaseValueListener
 * registration into the shared registry v0.b and hands this activity to the listeners of the list,
 * the time image, the radio group and the dialog buttons; onDestroy removes that registration.
 * Each onResume reloads index and timeMillis from the preferences file named 1 and starts an
 * ActivityPoller thread, while onResume and onPause set resumed to true and false.
 */
package com.belrerex.app32.hht.ds;

import a.a.k.h;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.ui.ActivityPoller;
import app.ui.ConfirmButtonListener;
import app.greenhouse.node.beans.listeners.DatabaseValueListener;
import app.ui.DismissDialogClickListener;
import app.ui.ListItemClickListener;
import app.ui.RadioCheckedListener;
import app.ui.ShowDialogClickListener;

import b.d.b.m.d_2;
import b.d.b.m.f;
import b.d.b.m.i;
import b.d.b.m.j;
import b.d.b.m.r.r0;
import b.d.b.m.r.v0;
import b.d.b.m.r.y0.l;
import b.d.b.m.r.z0.k;

import com.belrerex.app32.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class MaActivity extends h {
    public ListView nodeList;//结点列表
    public int index = 0;
    public Context context;//上下文
    public boolean resumed = true;
    public ArrayList equIds = new ArrayList();
    /**
     * In milliseconds; the initializer and the preference default both give 60000, one minute, so
     * the value is the same before the first resume and after a resume when no time is stored.
     */
    public long timeMillis = 60000;
    public ImageView timeImage;

    public Dialog dialog;//自定义dialog
    public RadioGroup dialogRadioGroup;//自定义dialog内的RadioGroup
    public RadioButton checkedRadio;
    public Button cancelButton;//取消
    public Button submitButton;//提交
    public EditText inputTime;

    public final ArrayList titles = new ArrayList();
    public ArrayList times = new ArrayList();
    public ImageView vvImage;
    public ProgressBar progressBar;
    public WebView webView;

    public String url;
    /** The value listener's registration, held by the registry until onDestroy removes it. */
    public r0 registration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        setContentView(R.layout.activity_main);
        context = this;

        nodeList = findViewById(R.id.node_list);
        timeImage = findViewById(R.id.node_time);

        LinearLayout linearLayout = findViewById(R.id.null_img);
        nodeList.setEmptyView(linearLayout);
        vvImage = findViewById(R.id.vvdds);
        progressBar = findViewById(R.id.ttrrr);

        // Sticky immersive mode: the status and navigation bars stay hidden and come back only
        // briefly after a swipe from a screen edge.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        webView = findViewById(R.id.vv_web);

        // register a value listener on the "ooo" database path
        f instance = f.b();
        instance.a();
        l.b("ooo");
        b.d.b.m.r.l path = new b.d.b.m.r.l("ooo");
        j reference = new d_2(instance.c, path);
        DatabaseValueListener valueListener = new DatabaseValueListener(this);
        registration = new r0(reference.a, valueListener, new k(reference.b_4, reference.c));
        v0 registry = v0.b;
        // The lookups and inserts on registry.a run while holding its monitor, so no other code
        // that locks the same map can slip between a failed get and its put.
        synchronized (registry.a) {
            // Each key maps to a list that is created on first use; here the registration is filed
            // under itself as the key.
            List<b.d.b.m.r.j> registrations = registry.a.get(registration);
            if (registrations == null) {
                registrations = new ArrayList<>();
                registry.a.put(registration, registrations);
            }
            registrations.add(registration);
            // When registration.f.b() is false, the registration is also filed under a second key
            // with the same d and e fields and k.a(registration.f.a) in place of f, so it ends up
            // in two lists.
            if (!registration.f.b()) {
                k derivedSpec = k.a(registration.f.a);
                r0 derivedRegistration = new r0(registration.d, registration.e, derivedSpec);
                List<b.d.b.m.r.j> derivedRegistrations = registry.a.get(derivedRegistration);
                if (derivedRegistrations == null) {
                    derivedRegistrations = new ArrayList<>();
                    registry.a.put(derivedRegistration, derivedRegistrations);
                }
                derivedRegistrations.add(registration);
            }
            registration.c = true;
            b.d.b.m.r.y0.k.d(!registration.a(), "");
            b.d.b.m.r.y0.k.d(registration.b_4 == null, "");
            registration.b_4 = registry;
        }
        reference.a.m(new i(reference, registration));
        f.b().a();

        //初始化弹出对话框
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.gsasesa);
        dialogRadioGroup = dialog.findViewById(R.id.dialog_rg);
        checkedRadio = dialog.findViewById(R.id.radio1);
        // radio1 starts checked, so the group already has a selection before RadioCheckedListener
        // is attached and no change event fires for it.
        checkedRadio.setChecked(true);
        cancelButton = dialog.findViewById(R.id.cancel);
        submitButton = dialog.findViewById(R.id.sumbit);
        inputTime = dialog.findViewById(R.id.inputTime);

        nodeList.setOnItemClickListener(
                new ListItemClickListener(this)
        );
        timeImage.setOnClickListener(
                new ShowDialogClickListener(this)
        );
        dialogRadioGroup.setOnCheckedChangeListener(
                new RadioCheckedListener(this)
        );
        // 取消按钮逻辑
        cancelButton.setOnClickListener(
                new DismissDialogClickListener(this)
        );
        //提交按钮逻辑
        submitButton.setOnClickListener(
                new ConfirmButtonListener(this)
        );
    }

    @Override
    public void onResume() {

        super.onResume();
        // Both values come from preferences file 1 on every resume, so a value written there while
        // the activity was away takes effect on return.
        index = getApplicationContext().getSharedPreferences("1", MODE_PRIVATE).getInt("index", 0);
        timeMillis = getApplicationContext().getSharedPreferences("1", MODE_PRIVATE).getLong("time", 60000);
        resumed = true;

        new Thread(new ActivityPoller(this)).start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the web view's history; only when there is no earlier page does it fall
        // through to the default handling, which closes the activity.
        if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {//点击回退键
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        v0.b.remove(registration);
    }
}
