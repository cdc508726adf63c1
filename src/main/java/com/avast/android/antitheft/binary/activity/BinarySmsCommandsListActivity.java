package com.avast.android.antitheft.binary.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.avast.android.antitheft.binary.model.SmsCommandModel;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivity;
import com.avast.android.at_play.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SMS commands that control a protected phone from this one; a command opens its form.
 */
public class BinarySmsCommandsListActivity extends AntiTheftBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.screen_binary_sms_commands, (ViewGroup) findViewById(R.id.main), true);
        mToolbarOwner.setToolbar((Toolbar) findViewById(R.id.toolbar));
        mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbarOwner.getActionBar().setTitle(R.string.binary_title);

        List<Map<String, String>> rows = new ArrayList<>();
        for (SmsCommandModel command : SmsCommandModel.COMMANDS) {
            Map<String, String> row = new HashMap<>();
            row.put("title", getString(command.getTitleRes()));
            row.put("subtitle", getString(command.getSubtitleRes()));
            rows.add(row);
        }
        ListView list = (ListView) findViewById(R.id.list);
        list.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"title", "subtitle"}, new int[]{android.R.id.text1, android.R.id.text2}));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(SendBinarySmsActivity.createIntent(BinarySmsCommandsListActivity.this, position));
            }
        });
    }
}
