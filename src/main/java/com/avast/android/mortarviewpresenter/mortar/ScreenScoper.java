package com.avast.android.mortarviewpresenter.mortar;

import android.content.Context;

import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.util.LH;

import mortar.MortarScope;

public class ScreenScoper {

    @SuppressWarnings("WeakerAccess")
    public static final String serviceName = ScreenScoper.class.getName();

    /**
     * Reuses the scope when MortarScope.findChild returns non-null for this screen's scope name; otherwise
     * builds one under the context's scope.
     */
    public MortarScope getOrCreateScope(Context context, IScreen screen) {
        MortarScope screenScope = MortarScope.findChild(context, scopeNameOf(screen));

        //if the scope exists - reuse it, otherwise create a new one
        if (screenScope != null) {
            LH.logger.debug("Reusing screen scope %s", scopeNameOf(screen));
        } else {
            MortarScope parentScope = MortarScope.getScope(context);
            screenScope = createScope(context, parentScope, screen);
        }
        return screenScope;
    }

    private MortarScope createScope(Context context, MortarScope parentScope, IScreen component) {
        LH.logger.debug("Creating new screen scope %s", scopeNameOf(component));

        // The component is passed with DaggerService.serviceName, the same key
        // DaggerService.getService looks up.
        return parentScope.buildChild()
                .withService(DaggerService.serviceName, component.getComponent(context))
                .build(scopeNameOf(component));
    }

    public static String scopeNameOf(IScreen component) {
        return component.getScopeName();
    }
}
