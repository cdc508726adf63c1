/*
 * Shows a TextView with the given text, or hides it with GONE so it takes no layout space. The
 * resource overload treats any id of zero or below as absent; the string overload treats null or
 * empty text as absent.
 */
package com.avast.android.antitheft.util;

import android.support.annotation.StringRes;
import android.view.View;
import android.widget.TextView;

public class TextViewUtils {

    public static void setTextOrHide(@StringRes int resourceId, TextView textView) {
        if (resourceId > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(resourceId);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    public static void setTextOrHide(String text, TextView textView) {
        if (!android.text.TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
