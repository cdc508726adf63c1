/*
 * Base screen with a toolbar and a tab strip that slides in and out above a content container.
 * onCreate inflates the app bar into the main layout, binds the views, registers the activity with
 * TabLayoutOwner, hands the toolbar to ToolbarOwner and starts with the tabs hidden.
 * addTabsListener slides the tabs and content up and hides the tabs; removeTabsListener slides
 * them back down. The owner registration from onCreate is dropped in onDestroy.
 */
package com.avast.android.antitheft.base.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;

import javax.inject.Inject;

public abstract class AntiTheftBaseTabBarActivity extends AntiTheftBaseActivity implements TabLayoutOwner.IHasTabs {
    Toolbar toolbar;
    FrameLayout container;

    TabLayout tabLayout;
    @Inject
    TabLayoutOwner mTabLayoutOwner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The app bar is inflated before bind, so views added by part_appbar are already in the
        // hierarchy when ButterKnife looks them up by id.
        ViewGroup main = (ViewGroup) findViewById(R.id.main);
        addAppBar(main);
        ButterKnife.bind(this);

        // hideTabs is called only after takeView has registered this activity with the owner.
        mTabLayoutOwner.takeView(this);
        mToolbarOwner.setToolbar(toolbar);
        mTabLayoutOwner.hideTabs();
    }

    @Override
    protected void performInjection() {
        // The base class injects its fields first; the component then fills mTabLayoutOwner, which
        // onCreate uses right after.
        super.performInjection();
        ((DaggerAntiTheftBaseActivityComponent) DaggerService.getService(this)).injectAntiTheftBaseTabBarActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTabLayoutOwner.dropView(this);
    }

    @Override
    public int getContainerViewId() {
        return R.id.content_wrapper;
    }

    private void addAppBar(ViewGroup viewGroup) {
        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.part_appbar, viewGroup, true);
    }

    @Override
    public TabLayout getTabLayout() {
        // tabLayout is not bound by the view binder and is only assigned here, lazily and once.
        // The slide methods read the field directly, so getTabLayout must have run before them or
        // they dereference null.
        if (tabLayout == null) {
            tabLayout = (TabLayout) ButterKnife.findById(this, R.id.tab_layout);
        }

        return tabLayout;
    }

    @Override
    public void addTabsListener(final Runnable listener) {
        // Stops any slide still running on the tabs before a new one begins.
        tabLayout.animate().cancel();
        // Once the container is measured without the tabs, pin its height and show the tabs again for the slide-out
        container.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                container.getViewTreeObserver().removeOnPreDrawListener(this);
                // The tabs were set GONE below, so this is the container's height without them.
                // For example, with a 1000 px area and 100 px tabs it measures 1000. That height
                // is then pinned while the tabs become visible again, so after moving up by 100
                // the container still covers the full 0–1000 area. Returning false skips this
                // draw, so the frame with the tabs missing is never shown.
                int remainingHeight = container.getMeasuredHeight();
                tabLayout.setVisibility(View.VISIBLE);
                container.getLayoutParams().height = remainingHeight;
                container.requestLayout();
                return false;
            }
        });

        // Hidden only so the next layout measures the container without the tabs; the pre-draw
        // listener makes them visible again before anything is drawn.
        tabLayout.setVisibility(View.GONE);
        // Slide the tabs up by their own height, then hide them and notify the listener
        ViewCompat.animate(tabLayout)
                .translationY(tabLayout.getHeight() * -1)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Once slid out, the tabs are really hidden and their offset is cleared,
                        // so removeTabsListener can start from a known translation. The listener
                        // may be null.
                        tabLayout.setVisibility(View.GONE);
                        tabLayout.setTranslationY(0);
                        if (listener != null) {
                            listener.run();
                        }
                    }
                })
                .start();

        // Move the content up along with the tabs
        ViewCompat.animate(container)
                .translationY(tabLayout.getHeight() * -1)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Only the translation is reset. The pinned height stays, which matches
                        // the layout now that the tabs are GONE, until removeTabsListener restores
                        // WRAP_CONTENT.
                        container.setTranslationY(0);
                    }
                })
                .start();
    }

    @Override
    public void removeTabsListener(Runnable listener) {
        tabLayout.animate().cancel();

        // Undoes the height pinned by addTabsListener, so the container shrinks back to fit once
        // the tabs take space again.
        container.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        container.requestLayout();
        // Start both views shifted up by the tab height and slide them back into place
        tabLayout.setTranslationY(tabLayout.getHeight() * -1);
        container.setTranslationY(tabLayout.getHeight() * -1);

        ViewCompat.animate(tabLayout)
                .translationY(0)
                .withEndAction(listener)
                .start();

        ViewCompat.animate(container)
                .translationY(0)
                .start();

        // Visibility is set after both animations start. The listener is passed as the tab
        // animation's end action, so it runs when the slide-in finishes.
        tabLayout.setVisibility(View.VISIBLE);
    }
}
