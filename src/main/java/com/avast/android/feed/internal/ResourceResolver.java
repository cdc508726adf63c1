package com.avast.android.feed.internal;

import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.ResourceLoadable;
import com.avast.android.feed.cards.variables.OnCollectCardVariableListener;
import com.avast.android.feed.internal.loaders.ReflectingResourceResolver;

/**
 * An interface providing the card with card assets.
 */
public interface ResourceResolver {

    /**
     * Resolve the inner resources of the {@link ResourceLoadable}. This loads resources such as images etc.
     *
     * @param resourceLoadable resloadable object to update
     * @param card the card
     * @param onCollectCardVariableListener listener of collecting the variable
     * @return true if the resource was changed, false otherwise
     */
    boolean resolve(ResourceLoadable resourceLoadable, Card card, OnCollectCardVariableListener onCollectCardVariableListener);

    /**
     * Resolves the creatives and passes them to the given callback.
     *
     * @param creativesCallback callback receiving the creatives
     */
    void resolveCreatives(ReflectingResourceResolver.CreativesCallback creativesCallback);

    /**
     * Return the message of the last failed resolve.
     *
     * @return last error message
     */
    String getLastError();

}
