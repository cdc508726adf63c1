package com.avast.android.generic.util;

import android.content.Context;
import android.content.Intent;

/**
 * Brings the home screen to the front.
 */
public class HomeScreenUtils {

    public static void goToHomeScreen(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
