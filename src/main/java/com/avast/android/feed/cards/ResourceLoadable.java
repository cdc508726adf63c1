/*
 * Anything that loads its resources through a ResourceResolver, for a given card, and reports
 * whether that load has succeeded.
 */
package com.avast.android.feed.cards;

import com.avast.android.feed.cards.variables.OnCollectCardVariableListener;
import com.avast.android.feed.internal.ResourceResolver;

public interface ResourceLoadable {

    boolean load(ResourceResolver resolver, Card card, OnCollectCardVariableListener listener);

    boolean isLoaded();
}
