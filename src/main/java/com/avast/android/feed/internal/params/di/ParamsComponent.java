/*
 * Dagger component over FeedComponent and VanillaParamsModule that exposes the ParamsProvisions
 * getters.
 */
package com.avast.android.feed.internal.params.di;

import com.avast.android.feed.internal.dagger.FeedComponent;

import dagger.Component;

@Component(
        dependencies = FeedComponent.class,
        modules = {
                VanillaParamsModule.class,
        }
)
public interface ParamsComponent extends ParamsProvisions {

    final class Initializer {

        /**
         * A null component makes setFeedComponent throw NullPointerException.
         */
        static ParamsComponent createComponent(FeedComponent component) {
            return DaggerParamsComponent.builder()
                    .setFeedComponent(component)
                    .build();
        }
    }
}
