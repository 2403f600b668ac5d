package com.meltara.speech.voicereadsdk.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import app.ui.callback.PermissionConfirmClickListener;
import app.ui.callback.PermissionItemConverter;
import app.voice.reading.BaseActivity2;

/**
 * The permissions the advertised app asks for; confirming starts its download.
 */
public class SpeechVoiceAppPermissionActivity extends BaseActivity2 {

    public SingleAdDetailResult adResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adResult = getIntent().getParcelableExtra("data");
        setContentView(R.layout.xlx_voice_activity_app_permission);
        RecyclerView list = findViewById(R.id.xlx_voice_rv_permission);
        list.setLayoutManager(new LinearLayoutManager(this));
        PermissionItemConverter adapter = new PermissionItemConverter(R.layout.xlx_voice_item_app_permission);
        adapter.setItems(adResult.appPermissions);
        list.setAdapter(adapter);
        findViewById(R.id.xlx_voice_tv_confirm).setOnClickListener(new PermissionConfirmClickListener(this));
        findViewById(R.id.xlx_voice_iv_close).setOnClickListener(v -> finish());
    }
}
