/*
 * AppBarLayout that must sit directly inside a CoordinatorLayout and can be snapped back to fully
 * expanded on request. It records its CoordinatorLayout parent on attach and caches its layout
 * behavior on the first measure. Each offset listener added through it is also kept weakly in its
 * own list. resetOffset sets the behavior's offset to zero and calls each still-live listener with
 * offset 0, pruning cleared references as it goes.
 */
package com.avast.android.antitheft.dashboard.ui;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BetterAppBarLayout extends AppBarLayout {

	/**
	 * Weak, so this view does not keep its parent alive; resetOffset does nothing while this is
	 * null or cleared.
	 */
	private WeakReference<CoordinatorLayout> coordinatorLayoutRef;
	/**
	 * Taken from the CoordinatorLayout params on the first onMeasure and never refreshed, so
	 * resetOffset relies on a measure pass having run.
	 */
	private Behavior behavior;

	/**
	 * Weakly held copy of the listeners registered with super, used to replay a zero offset and
	 * pruned whenever an entry is found cleared.
	 */
	protected final List<WeakReference<OnOffsetChangedListener>> offsetListeners = new ArrayList<>();

	public BetterAppBarLayout(Context context) {
		this(context, null);
	}

	public BetterAppBarLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (!(getParent() instanceof CoordinatorLayout)) {
			throw new IllegalStateException("BetterAppBarLayout has to be a direct child of CoordinatorLayout");
		} else {
			coordinatorLayoutRef = new WeakReference<>((CoordinatorLayout) getParent());
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (behavior == null) {
			behavior = (Behavior) ((CoordinatorLayout.LayoutParams)getLayoutParams()).getBehavior();
		}
	}

	@Override
	public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
		super.addOnOffsetChangedListener(listener);
		offsetListeners.add(new WeakReference<>(listener));
	}

	@Override
	public void removeOnOffsetChangedListener(OnOffsetChangedListener listener) {
		super.removeOnOffsetChangedListener(listener);
		for (Iterator<WeakReference<OnOffsetChangedListener>> iterator = offsetListeners.iterator(); iterator.hasNext(); ) {
			WeakReference<OnOffsetChangedListener> offsetChangedListenerRef = iterator.next();
			OnOffsetChangedListener currentListener = offsetChangedListenerRef.get();
			// Compares by identity, so every duplicate registration of the same object is dropped,
			// along with any entry whose referent was collected.
			if (currentListener == listener || currentListener == null) {
				iterator.remove();
			}
		}
	}

	public void resetOffset() {
		if (coordinatorLayoutRef != null && coordinatorLayoutRef.get() != null) {
			behavior.setTopAndBottomOffset(0);
			for (Iterator<WeakReference<OnOffsetChangedListener>> iterator = offsetListeners.iterator(); iterator.hasNext(); ) {
				WeakReference<OnOffsetChangedListener> offsetChangedListenerWeakReference = iterator.next();
				OnOffsetChangedListener offsetChangedListener = offsetChangedListenerWeakReference.get();
				if (offsetChangedListener != null) {
					offsetChangedListener.onOffsetChanged(this, 0);
				} else {
					iterator.remove();
				}
			}
		}
	}
}
