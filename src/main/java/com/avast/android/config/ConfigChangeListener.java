/*
 * Callback given a copy of the config Bundle after each accepted update.
 */
package com.avast.android.config;

import android.os.Bundle;

public interface ConfigChangeListener {

    void onConfigChanged(Bundle config);
}
