package com.avast.android.antitheft.service;

import com.avast.android.generic.util.DebugLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

/**
 * Before API 16: reads the activity manager's log and checks each activity start it reports.
 * LockService.stop() writes one more such line so that a waiting read returns and the loop ends.
 */
class LegacyLockRunnable implements Runnable {

    private final LockService service;

    LegacyLockRunnable(LockService service) {
        this.service = service;
    }

    @Override
    public void run() {
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"logcat", "-c"});
            process.waitFor();
            process = Runtime.getRuntime().exec(new String[]{"logcat", "ActivityManager:I", "*:S"});
            service.process = process;
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while (!service.stopped && (line = reader.readLine()) != null) {
                if (line.contains("Starting") || line.contains("START")) {
                    service.checkActivity(line.toLowerCase(Locale.US), false);
                }
            }
            process.destroy();
        } catch (IOException e) {
            DebugLog.log("AvastAntiTheft", "Can not read the activity log", e);
        } catch (InterruptedException e) {
            // stopped
        } finally {
            service.process = null;
        }
    }
}
