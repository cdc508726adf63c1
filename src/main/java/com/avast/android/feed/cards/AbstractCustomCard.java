package com.avast.android.feed.cards;

import android.support.v7.widget.RecyclerView;

import com.avast.android.feed.cards.variables.OnCollectCardVariableListener;
import com.avast.android.feed.internal.ResourceResolver;

/**
 * Card which shows the app's own data using its own {@link RecyclerView.ViewHolder} class and layout.
 * It is matched to the card response by its match id.
 */
public abstract class AbstractCustomCard extends AbstractCard {

    /**
     * Used to match this card against the card response.
     */
    private String matchId;

    protected final Class<? extends RecyclerView.ViewHolder> mViewHolderClass;

    protected int mWeight;

    /**
     * Base custom card
     *
     * @param configurationMatchId layout name matching card response
     * @param viewHolderClass ViewHolder class to be created
     * @param layout xml layout resource
     */
    public AbstractCustomCard(String configurationMatchId, Class<? extends RecyclerView.ViewHolder> viewHolderClass, int layout) {
        // Layout and holder class are fixed here; weight stays 1 until setWeight is called.
        matchId = configurationMatchId;
        mViewHolderClass = viewHolderClass;
        mLayout = layout;
        mWeight = 1;
    }

    /**
     * You should not override this method unless you know what you are doing.
     * Card is considered loaded if this method returns true.
     * @return true if card is loaded, false otherwise
     */
    protected boolean loadInternal() {
        return true;
    }

    public String getMatchId() {
        return matchId;
    }

    /**
     * Null by default; subclasses override to supply their own id.
     */
    public String getCustomCardAnalyticsId() {
        return null;
    }

    @Override
    public String getAnalyticsId() {
        // Set only through setAnalyticsId, so it is null until then.
        return mAnalyticsId;
    }

    public void setAnalyticsId(String analyticsId) {
        mAnalyticsId = analyticsId;
    }

    @Override
    public int getWeight() {
        return mWeight;
    }

    public void setWeight(int weight) {
        mWeight = weight;
    }

    @Override
    public int getLayout() {
        return mLayout;
    }

    @Override
    public Class<? extends RecyclerView.ViewHolder> getViewHolderClass(){
        return mViewHolderClass;
    }

    /**
     * Do not override this method unless you know what you are doing.
     *
     * @param resolver instance of {@link ResourceResolver}
     * @param card card being loaded
     * @param listener listener for collecting card variables
     * @return true if card is loaded, false otherwise
     */
    @Override
    public boolean load(ResourceResolver resolver, Card card, OnCollectCardVariableListener listener) {
        // resolver, card and listener are ignored; only loadInternal decides. On false, mIsLoaded
        // is left as it was and nothing is tracked.
        boolean loaded = loadInternal();
        if (loaded) {
            mIsLoaded = true;
            trackCardLoaded();
        }
        return loaded;
    }

    @Override
    public String toString() {
        return "Custom card: [ analytics id: " + mAnalyticsId + " ]";
    }
}
