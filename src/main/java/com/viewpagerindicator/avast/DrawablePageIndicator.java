/*
 * Draws one drawable per pager page in a horizontal row, using the selected drawable for the
 * current page, and lets taps on the row change pages. Binding a ViewPager registers this view as
 * its page-change listener; onPageSelected records the page and redraws, and all page events are
 * forwarded to an optional second listener. onDraw and getPageAtX share the same padding and
 * centering arithmetic, and measurement sizes the row from dot width, height, spacing and page
 * count. Only the current page is kept in saved instance state.
 */
package com.viewpagerindicator.avast;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewConfigurationCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.viewpagerindicator.h;
import com.viewpagerindicator.j;
import com.viewpagerindicator.k;
import com.viewpagerindicator.m;
import com.viewpagerindicator.n;
import com.viewpagerindicator.p;

public class DrawablePageIndicator extends View implements h {
  private ViewPager viewPager;
  private ViewPager.OnPageChangeListener pageListener;

  private Drawable selectedDrawable;
  private Drawable unselectedDrawable;
  private int dotWidth;
  private int dotHeight;
  private int dotSpacing;

  private boolean centered;
  private int currentPage;
  private float lastMotionX = -1;
  /**
   * -1 means no tracked pointer; ACTION_DOWN sets it, and UP or CANCEL resets it unless a tap
   * changed the page first.
   */
  private int activePointerId = -1;
  private boolean isDragging;
  /**
   * Never set to true within this class, so the fake-drag steps below do not run and a drag past
   * the slop only cancels the tap.
   */
  private boolean isDragEnabled = false;
  /**
   * Paging slop in pixels; horizontal movement beyond it turns a touch into a drag.
   */
  private int touchSlop;

  public DrawablePageIndicator(Context context) {
    this(context, null);
  }

  public DrawablePageIndicator(Context context, AttributeSet attrs) {
    this(context, attrs, j.c);
  }

  public DrawablePageIndicator(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // In the layout editor all setup is skipped, so the drawables stay null and touchSlop stays 0.
    if (isInEditMode()) {
      return;
    }
    
    Resources res = getResources();
    final int defaultDotWidth = res.getDimensionPixelSize(m.d);
    final int defaultDotSpacing= res.getDimensionPixelSize(m.e);
    final int defaultDotHeight = res.getDimensionPixelSize(m.c);
    final boolean defaultCentered = res.getBoolean(k.c);
    final Drawable defaultUnselectedDrawable = res.getDrawable(n.b);
    final Drawable defaultSelectedDrawable = res.getDrawable(n.a);
    
    TypedArray attributes =
      context.obtainStyledAttributes(attrs, p.n, defStyle, 0);

    // Each styled attribute falls back to the resource default read above when it is not set.
    centered    = attributes.getBoolean(p.p, defaultCentered);
    dotWidth    = attributes.getDimensionPixelSize(p.r, defaultDotWidth);
    dotSpacing  = attributes.getDimensionPixelSize(p.s, defaultDotSpacing);
    dotHeight   = attributes.getDimensionPixelSize(p.q, defaultDotHeight);
    Drawable background = attributes.getDrawable(p.o);
    if (background != null) {
      setBackgroundDrawable(background);
    }

    unselectedDrawable = attributes.getDrawable(p.u);
    if (unselectedDrawable == null) {
      unselectedDrawable = defaultUnselectedDrawable;
    }
    selectedDrawable = attributes.getDrawable(p.t);
    if (selectedDrawable == null) {
      selectedDrawable = defaultSelectedDrawable;
    }
    // Must run after both drawables are chosen, because Drawable.draw paints within its bounds.
    updateDrawableBounds();
    attributes.recycle();

    final ViewConfiguration configuration = ViewConfiguration.get(context);
    touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
  }
  
  /**
   * Both drawables share bounds at the origin, dotWidth by dotHeight; onDraw moves the canvas
   * instead of the bounds.
   */
  private void updateDrawableBounds() {
    selectedDrawable.setBounds(0, 0, dotWidth, dotHeight);
    unselectedDrawable.setBounds(0, 0, dotWidth, dotHeight);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (viewPager == null) {
      return;
    }
    // Relies on the adapter that a(ViewPager) required when the pager was bound.
    final int count = viewPager.getAdapter().getCount();
    if (count == 0) {
      return;
    }

    // If pages were removed, the last page is selected instead, e.g. count 3 and currentPage 5
    // gives c(2), whose invalidate draws on the next pass.
    if (currentPage >= count) {
      c(count - 1);
      return;
    }

    // Each dot takes its width plus one gap and the last has no trailing gap: dotWidth 10, spacing
    // 5 and 4 pages give step 15 and row 4*15-5 = 55.
    final float lineToDrawSize = dotWidth + dotSpacing;
    final float requiredWidth = count * lineToDrawSize - dotSpacing;

    final float paddingTop = getPaddingTop();
    final float paddingLeft = getPaddingLeft();
    final float paddingRight = getPaddingRight();
    final float paddingBottom = getPaddingBottom();

    // Centers the dot in the padded height; dotHeight / 2 is integer division, so a height of 11
    // gives 5.
    final float originalTopY = paddingTop + (getHeight() - paddingTop - paddingBottom) / 2.0f - dotHeight / 2;
    float leftX = paddingLeft;

    // Shifts the row so its middle meets the middle of the padded width: width 100, no padding and
    // a 55 px row give leftX 50 - 27.5 = 22.5.
    if (centered) {
      leftX += ((getWidth() - paddingLeft - paddingRight) / 2.0f) - (requiredWidth / 2.0f);
    }

    for (int i = 0; i < count; i++) {
      // Saving and restoring around each translate keeps the offsets from adding up across dots.
      canvas.save(Canvas.MATRIX_SAVE_FLAG);
      canvas.translate(i * lineToDrawSize + leftX, originalTopY);
      
      if (i == currentPage) {
        selectedDrawable.draw(canvas);
      } else {
        unselectedDrawable.draw(canvas);
      }
      
      canvas.restore();
    }
  }
  
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // The base View gets first claim; if it consumes the event, nothing below runs.
    if (super.onTouchEvent(ev)) {
      return true;
    }
    if ((viewPager == null) || (viewPager.getAdapter().getCount() == 0)) {
      return false;
    }
  
    final int action = ev.getAction();
    final int masked = action & MotionEvent.ACTION_MASK;

    switch (masked) {
    case MotionEvent.ACTION_DOWN:
      // The pointer is tracked by id, so later events can find it even when pointer indices shift.
      activePointerId = MotionEventCompat.getPointerId(ev, 0);
      lastMotionX = ev.getX();
      break;

    case MotionEvent.ACTION_MOVE:
      
      final int activePointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);
      final float x = MotionEventCompat.getX(ev, activePointerIndex);
      // lastMotionX only advances inside the drag branch, so otherwise the delta is measured from
      // the touch-down point.
      final float deltaX = x - lastMotionX;

      if (!isDragging) {
        // Once past the slop, isDragging stays true until UP or CANCEL.
        if (Math.abs(deltaX) > touchSlop) {
          isDragging = true;
        }
      }
      
      if(isDragEnabled && isDragging) {
        lastMotionX = x;
        // If no fake drag is running and beginFakeDrag returns false, this delta is dropped.
        if (viewPager.isFakeDragging() || viewPager.beginFakeDrag()) {
          viewPager.fakeDragBy(deltaX);
        }
      }
      break;
        
    case MotionEvent.ACTION_CANCEL:
    case MotionEvent.ACTION_UP:
      // A touch that never passed the slop is a tap: an UP on another page selects it and breaks
      // before the reset below, leaving activePointerId set, while CANCEL or a tap on the current
      // page falls through to the reset.
      if (!isDragging) {
        final int page = getPageAtX(ev);
        if (currentPage != page && masked != MotionEvent.ACTION_CANCEL) {
          viewPager.setCurrentItem(page);
          break;
        }
      }
      
      isDragging = false;
      activePointerId = -1;
      if (isDragEnabled && viewPager.isFakeDragging()) {
        viewPager.endFakeDrag();
      }
      break;

    case MotionEvent.ACTION_POINTER_DOWN:
      final int index = MotionEventCompat.getActionIndex(ev);
      lastMotionX = MotionEventCompat.getX(ev, index);
      activePointerId = MotionEventCompat.getPointerId(ev, index);
      break;
        
    case MotionEvent.ACTION_POINTER_UP:
      final int pointerIndex = MotionEventCompat.getActionIndex(ev);
      final int pointerId = MotionEventCompat.getPointerId(ev, pointerIndex);
      if (pointerId == activePointerId) {
        // With two pointers, lifting index 0 hands tracking to index 1 and the reverse.
        final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
        activePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex);
      }

      // Rebases lastMotionX on the tracked pointer so the next MOVE delta does not jump.
      int newActivePointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);
      lastMotionX = MotionEventCompat.getX(ev, newActivePointerIndex);
      break;
    }
    // Reached for every action once the guards pass, so the view keeps receiving the rest of the
    // gesture.
    return true;
  }

  /**
   * Uses the same dot layout as onDraw, honoring padding and the centered flag. Centered, with
   * width 100, no padding, a 40 px row and 3 pages, x = 50 gives space 20 and page 20/40*3 = 1.
   */
  private int getPageAtX(MotionEvent ev) {
    final int count = viewPager.getAdapter().getCount();
    final int width = getWidth();
    final float itemWidth = (dotWidth + dotSpacing) * count - dotSpacing;
  
    float leftX = getPaddingLeft();
    if (centered) {
      leftX += ((width - getPaddingLeft() - getPaddingRight()) / 2.0f) - (itemWidth / 2.0f);
    }
    final float space = ev.getX() - leftX;
    final int page;
    // A tap left of the row gives page 0 and one right of it the last page; the proportional map
    // ignores the gaps, so a tap in a gap falls on a neighbouring dot.
    if (space < 0) {
      page = 0;
    } else if (space > itemWidth) {
      page = count - 1;
    } else {
      page = (int) (space / itemWidth * count);
    }
    return page;
  }
  
  @Override
  public void a(ViewPager view) {
    // Rebinding the same pager does nothing. A null view with a bound pager throws
    // NullPointerException at view.getAdapter().
    if (viewPager == view) {
      return;
    }
    // Unregisters from the previous pager so it stops calling this view.
    if (viewPager != null) {
      viewPager.setOnPageChangeListener(null);
    }
    if (view.getAdapter() == null) {
      throw new IllegalStateException("ViewPager does not have adapter instance.");
    }
    viewPager = view;
    // From here on, onPageSelected keeps currentPage in step with the pager.
    viewPager.setOnPageChangeListener(this);
    invalidate();
  }
  
  @Override
  public void c(int item) {
    if (viewPager == null) {
      throw new IllegalStateException("ViewPager has not been bound.");
    }
    viewPager.setCurrentItem(item);
    // Assigned here as well, so the indicator updates even without a selection callback.
    currentPage = item;
    invalidate();
  }
  
  @Override
  public void onPageScrollStateChanged(int state) {
    if (pageListener != null) {
      pageListener.onPageScrollStateChanged(state);
    }
  }
  
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (pageListener != null) {
      pageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }
  }
  
  @Override
  public void onPageSelected(int position) {
    // The state is updated and a redraw queued before the event goes to the second listener.
    currentPage = position;
    invalidate();
    if (pageListener != null) {
      pageListener.onPageSelected(position);
    }
  }

  @Override
  public void a(ViewPager.OnPageChangeListener listener) {
    // The pager keeps calling this view; this listener only receives what the view forwards.
    pageListener = listener;
  }
  
  
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
  }

  private int measureWidth(int measureSpec) {
    int mode = MeasureSpec.getMode(measureSpec);
    int size = MeasureSpec.getSize(measureSpec);

    float result;
    // Without a bound pager the page count is unknown, so the spec size is used as it is.
    if (mode == MeasureSpec.EXACTLY || viewPager == null) {
      result = size;
    } else {
      final int count = viewPager.getAdapter().getCount();
      // Padding plus count dots and count-1 gaps: 4 pages, dotWidth 10, spacing 5 and padding 2+2
      // give 4+40+15 = 59, capped by size under AT_MOST.
      result = getPaddingLeft() + getPaddingRight() + (count * dotWidth);
      result += (count - 1) * dotSpacing;
  
      if (mode == MeasureSpec.AT_MOST) {
        result = Math.min(result, size);
      }
    }
    return (int) FloatMath.ceil(result);
  }

  private int measureHeight(int measureSpec) {
    int mode = MeasureSpec.getMode(measureSpec);
    int size = MeasureSpec.getSize(measureSpec);

    float result;
    if (mode == MeasureSpec.EXACTLY) {
      result = size;
    } else {
      // The height is the vertical padding plus one dot, capped by size under AT_MOST.
      result = getPaddingTop() + getPaddingBottom();
      result += dotHeight;
      if (mode == MeasureSpec.AT_MOST) {
        result = Math.min(result, size);
      }
    }
    return (int) FloatMath.ceil(result);
  }
  
  @Override
  public void onRestoreInstanceState(Parcelable state) {
    // The cast is unchecked, so only state produced by this class's onSaveInstanceState may be
    // passed.
    DrawablePageIndicator$SavedState savedState = 
      (DrawablePageIndicator$SavedState) state;
    super.onRestoreInstanceState(savedState.getSuperState());
    currentPage = savedState.a;
    requestLayout();
  }
  
  @Override
  public Parcelable onSaveInstanceState() {
    Parcelable superState = super.onSaveInstanceState();
    DrawablePageIndicator$SavedState savedState = new DrawablePageIndicator$SavedState(superState);
    // Only currentPage is saved; the pager binding and the forwarded listener are not part of the
    // state.
    savedState.a = currentPage;
    return savedState;
  }
}
