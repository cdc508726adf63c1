/*
 * Host activity that lets a connector authenticate when its caller has no activity of its own. It
 * receives a connector id, asks that connector to authenticate with itself as the activity, and
 * hands restarts and activity results back to CloudConnector, which fans them out to all
 * connectors' delegates.
 */
package com.avast.android.lib.cloud.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.avast.android.lib.cloud.CloudConnector;
import com.avast.android.lib.cloud.CloudConnectorFactory;
import com.avast.android.lib.cloud.ICloudConnector;

public final class AuthActivity extends Activity {

    public static void startAuthActivity(Context context, String connectorId) {
        Intent activityIntent = new Intent(context, AuthActivity.class);
        activityIntent.putExtra("CONNECTOR_ID", connectorId);
        if (!(context instanceof Activity)) {
            // Android requires a new task when an activity is started from a context that isn't an
            // activity.
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(activityIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ICloudConnector connector = null;

        String connectorId = getIntent().getStringExtra("CONNECTOR_ID");
        if (connectorId != null) {
            connector = CloudConnectorFactory.getConnectorById(connectorId);
        }

        // A missing id, or one the factory doesn't know, leaves nothing to authenticate, so the
        // activity closes at once.
        if (connector != null) {
            connector.startAuthentication(this);
        } else {
            //no luck, finish here
            finish();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        CloudConnector.resumeAuthentication(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        CloudConnector.forwardActivityResult(this, requestCode, resultCode, data);
    }
}
