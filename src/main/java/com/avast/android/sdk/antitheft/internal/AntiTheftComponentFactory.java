/*
 * Builds the SDK's Dagger component through a replaceable delegate. The default delegate wraps the
 * application context and the given core in an AntiTheftModule and builds DaggerAntiTheftComponent
 * from it. setDelegate swaps in another delegate, and null restores the default, so
 * createComponent always has a delegate to forward to. Nothing is cached, so each createComponent
 * call gets whatever the current delegate returns.
 */
package com.avast.android.sdk.antitheft.internal;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.dagger.AbstractAntiTheftComponent;
import com.avast.android.sdk.antitheft.internal.dagger.DaggerAntiTheftComponent;
import com.avast.android.sdk.antitheft.internal.dagger.module.AntiTheftModule;

class AntiTheftComponentFactory {

    interface AntiTheftComponentDelegate {

        AbstractAntiTheftComponent create(Context context,
                                          AntiTheftCore coreComponent);
    }

    private static final AntiTheftComponentDelegate defaultDelegate =
            new AntiTheftComponentDelegate() {
                @Override
                public AbstractAntiTheftComponent create(Context context,
                                                         AntiTheftCore antiTheftCore) {

                    // Passing the application context keeps the component from holding a
                    // shorter-lived context such as an Activity.
                    final Context applicationContext = context.getApplicationContext();

                    AbstractAntiTheftComponent component =
                            DaggerAntiTheftComponent.builder()
                                    .antiTheftModule(
                                            new AntiTheftModule(applicationContext,
                                                    antiTheftCore)).build();

                    return component;
                }
            };

    private AntiTheftComponentDelegate delegate = defaultDelegate;

    void setDelegate(AntiTheftComponentDelegate delegate) {
        // Falling back to the default here keeps the delegate field from ever being null.
        if (delegate != null) {
            this.delegate = delegate;
        } else {
            this.delegate = defaultDelegate;
        }
    }

    AbstractAntiTheftComponent createComponent(Context context,
                                               AntiTheftCore coreComponent) {
        return delegate.create(context, coreComponent);
    }

}
