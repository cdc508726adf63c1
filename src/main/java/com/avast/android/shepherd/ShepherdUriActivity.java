package com.avast.android.shepherd;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.shepherd.core.internal.DebugLog;
import com.avast.android.shepherd.core.internal.Settings;

import java.util.HashSet;
import java.util.List;

/**
 * This activity is responsible for processing URI calls in special formats and changing the settings of Shepherd
 * accordingly.
 * <p/>
 * The URI must have at least three path segments, the second of them being "tags". The last segment is the command:
 * <p/>
 * .../tags/delall - delete all tags from the tag list
 * <p/>
 * .../tags/add?tag1,tag2,... - add new tags to the tag list (current list is preserved)
 * <p/>
 * .../tags/del?tag1,tag2,... - remove tags from the tag list
 */
public class ShepherdUriActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Uri data = getIntent().getData();
        final Settings settings = Settings.getInstance(this);

        // sanity check on the URI
        if (data == null) {
            finish();
            return;
        }

        DebugLog.info("ShepherdUriActivity: URI=" + data.toString());

        List<String> pathSegments = data.getPathSegments();

        if (pathSegments == null || pathSegments.size() < 3 || TextUtils.isEmpty(pathSegments.get(1))
                || !"tags".equals(pathSegments.get(1).toLowerCase())) {
            // at least three segments are needed and the second one must be "tags"
            finish();
            return;
        }

        boolean doUpdateConfig = false;

        // the command is the last segment:
        String commandSegment = data.getLastPathSegment();

        // have we got the "delall" command?
        if ("delall".equals(commandSegment)) {
            if (!settings.getTags().isEmpty()) {
                DebugLog.info("ShepherdUriActivity: deleting all tags");
                settings.setTags((String[]) null);
                doUpdateConfig = true;
            }
        } else if ("add".equals(commandSegment)) {
            String params = data.getQuery();
            if (!TextUtils.isEmpty(params)) {
                HashSet<String> tags = settings.getTags();
                String[] newtags = params.split(",");
                for (int i = 0; i < newtags.length; i++) {
                    DebugLog.info("ShepherdUriActivity: adding tag=" + newtags[i].toLowerCase());
                    doUpdateConfig = tags.add(newtags[i].toLowerCase()) || doUpdateConfig;
                }
                if (doUpdateConfig) {
                    settings.saveTags(tags);
                }
            }
        } else if ("del".equals(commandSegment)) {
            String params = data.getQuery();
            if (!TextUtils.isEmpty(params)) {
                HashSet<String> tags = settings.getTags();
                if (!tags.isEmpty()) {
                    String[] newtags = params.split(",");
                    for (int i = 0; i < newtags.length; i++) {
                        DebugLog.info("ShepherdUriActivity: deleting tag=" + newtags[i].toLowerCase());
                        doUpdateConfig = tags.remove(newtags[i].toLowerCase()) || doUpdateConfig;
                    }
                    if (doUpdateConfig) {
                        settings.saveTags(tags);
                    }
                }
            }
        }

        if (doUpdateConfig) {
            ShepherdDownloadService.startDownload(this, true);
        }

        finish();
    }
}
