package com.avast.android.antitheft.history.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.format.DateUtils;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivity;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.history.database.HistoryEntry;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The commands that the SDK ran, newest first: the command, where it came from and when.
 */
public class CommandHistoryActivity extends AntiTheftBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.screen_command_history, (ViewGroup) findViewById(R.id.main), true);
        mToolbarOwner.setToolbar((Toolbar) findViewById(R.id.toolbar));
        mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbarOwner.getActionBar().setTitle(R.string.command_history_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<HistoryEntry> entries = ((AntiTheftBaseActivityComponent) DaggerService.getService(this))
                .historyEntryDao().getAll();
        List<Map<String, String>> rows = new ArrayList<>();
        for (HistoryEntry entry : entries) {
            Map<String, String> row = new HashMap<>();
            row.put("command", entry.getType().name());
            row.put("detail", getString(R.string.command_history_detail, entry.getOrigin().name(),
                    DateUtils.formatDateTime(this, entry.getTimestamp(),
                            DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME)));
            rows.add(row);
        }
        ListView list = (ListView) findViewById(R.id.list);
        list.setEmptyView(findViewById(R.id.txt_empty));
        list.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"command", "detail"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }
}
