/*
 * String values allowed for the card's JSON "mediator" field; the annotation exists only in
 * source.
 */
package com.avast.android.feed.cards.nativead;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MediatorName {
    String MEDIATOR_NONE = "none";
    String MEDIATOR_HEYZAP = "heyzap";
    String MEDIATOR_AVAST = "avast";
}
