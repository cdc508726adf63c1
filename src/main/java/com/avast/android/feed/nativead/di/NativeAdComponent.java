/*
 * Declares a Dagger component that takes its base objects from a FeedComponent and its bindings
 * from VanillaNativeAdModule; Initializer builds it and requires a non-null FeedComponent.
 */
package com.avast.android.feed.nativead.di;

import com.avast.android.feed.internal.dagger.FeedComponent;

import dagger.Component;

@Component(
        dependencies = FeedComponent.class,
        modules = VanillaNativeAdModule.class
)
public interface NativeAdComponent extends NativeAdProvisions {

    final class Initializer {

        static NativeAdComponent create(FeedComponent feedComponent) {
            return DaggerNativeAdComponent.builder()
                    .setComponent(feedComponent)
                    .build();
        }

    }

}
