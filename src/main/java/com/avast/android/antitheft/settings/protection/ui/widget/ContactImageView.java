/*
 * Draws a round, checkable contact avatar. Unchecked, it shows an orange disc painted with the
 * contact photo through a BitmapShader, plus the name's uppercase first letter while no photo is
 * shown or a load is pending. Checked, it shows a gray disc with a white tick. setContact picks
 * the initial and, once the view has a size, queues a FutureTask that decodes the photo on one
 * background thread shared by all instances. The decoded result is handed back through a Handler
 * and a weak reference. toggle chains two animators, a shrink-and-regrow that flips the state at
 * its midpoint and then a tick draw-in, and notifies the listener at start and end.
 */
package com.avast.android.antitheft.settings.protection.ui.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Checkable;

import com.avast.android.antitheft.settings.protection.model.data.FriendContact;
import com.avast.android.antitheft.util.LH;
import com.avast.android.antitheft.util.ViewUtils;
import com.avast.android.at_play.R;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * A checkable round view showing a friend's contact photo, or the initial of the contact's name
 * while no photo is available.
 */
public class ContactImageView extends View implements Checkable {

    /**
     * onAnimationStart fires when the circle starts to shrink. onAnimationEnd fires after the
     * tick has finished drawing in.
     */
    public interface IAnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }

    /**
     * Static, so photo loads from every ContactImageView on screen run strictly one after another
     * through the same queue.
     */
    private static final LoadPhotoTaskExecutor loadPhotoTaskExecutor = new LoadPhotoTaskExecutor();

    private ValueAnimator checkAnimator;
    private ValueAnimator uncheckAnimator;

    private final int animDuration;
    private String initial;
    /**
     * Radius multiplier for the disc: 1 at rest, animated down to 0 and back during toggle.
     */
    private float scale = 1f;
    /**
     * Fraction of the tick path that is drawn, from 0 (nothing) to 1 (the whole tick); it is only
     * used while checked is true.
     */
    private float checkProgress;
    private boolean checked;
    private RectF bounds;
    private int grayColor = getResources().getColor(R.color.gull_gray);
    private final int orangeColor = getResources().getColor(R.color.avast_orange);
    private Paint fillPaint = new Paint();
    private final Paint textPaint;
    private final Path tickPath;
    private final Paint tickPaint;
    /**
     * Null while there is no bitmap. drawBackground attaches it to fillPaint only in the unchecked
     * state.
     */
    private BitmapShader shader;
    private Bitmap bitmap;
    /**
     * The most recent decode task; setContact cancels it before scheduling a replacement, so only
     * the newest contact's photo is posted.
     */
    private DecodeContactImageTask currentTask;
    private IAnimationListener animationListener;

    public ContactImageView(Context context) {
        this(context, null);
    }

    public ContactImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContactImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        fillPaint.setColor(getResources().getColor(R.color.avast_orange));
        fillPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);

        tickPath = new Path();
        tickPaint = new Paint();
        tickPaint.setColor(Color.WHITE);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(getResources().getDimension(R.dimen.aat_tick_stroke_width));
        tickPaint.setAntiAlias(true);

        // Platform short animation time; each of the two animation phases lasts half of it.
        animDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    public void setContact(final FriendContact contact) {
        initial = getInitial(contact);

        // cancel(true) also interrupts a decode that has already started. The cancelled task's
        // done() then gets a CancellationException, so its bitmap is never posted over the new
        // contact.
        if (isTaskRunning()) {
            currentTask.cancel(true);
        }

        // A size of zero in both dimensions means layout has not happened yet. The decoder needs
        // the measured size to scale the photo, so the load waits for the first global layout.
        if (getMeasuredWidth() + getMeasuredHeight() > 0) {
            scheduleLoad(contact);
        } else {
            getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {

                        @Override public void onGlobalLayout() {
                            // The listener removes itself first, so the load is scheduled once per
                            // setContact call rather than on every later layout.
                            ViewUtils.removeLayoutListener(
                                    ContactImageView.this, this);
                            scheduleLoad(contact);
                        }
                    });
        }
    }

    private boolean isTaskRunning() {
        return currentTask != null && !currentTask.isDone();
    }

    private void scheduleLoad(FriendContact contact) {
        LH.log.debug("Scheduling contact photo load for: %s",
                contact.getName());

        // currentTask is replaced before execution, so isTaskRunning and the next setContact refer
        // to this load.
        currentTask = new DecodeContactImageTask(this, contact);
        loadPhotoTaskExecutor.execute(currentTask);
    }

    @Override
    protected void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        // bounds is only set here, and drawBackground and drawTick read it, so drawing depends on
        // a size change having happened first.
        bounds = new RectF(0, 0, newWidth, newHeight);

        // With vertical padding, the letter fills the height between the paddings; without it, the
        // letter uses half the height. For example, a height of 96 with 24 of padding at top and
        // bottom gives 48, and with no padding it also gives 96 / 2 = 48.
        if (getPaddingBottom() > 0 || getPaddingTop() > 0) {
            textPaint.setTextSize(getHeight() - getPaddingTop() - getPaddingBottom());
        } else {
            textPaint.setTextSize(getHeight() / 2f);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawContent(canvas);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        checkProgress = checked ? 1f : 0f;
        scale = 1f;
        invalidate();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        // Resets the tick to match the state before the animation; during the first phase only the
        // disc size changes.
        if (checked) {
            checkProgress = 1f;
        } else {
            checkProgress = 0f;
        }

        // Cancelling a running check animation runs its onAnimationCancel, which commits that
        // animation's target into checked. The !checked passed on below is therefore taken from
        // the committed state, not from the one read above.
        if (uncheckAnimator != null) {
            uncheckAnimator.cancel();
        }
        if (checkAnimator != null) {
            checkAnimator.cancel();
        }

        startCheckAnimation(!checked);
    }

    private void drawBackground(Canvas canvas) {
        // Checked drops the photo shader so the plain gray disc shows. Unchecked restores the
        // photo shader, or just orange if the shader is null.
        if (checked) {
            fillPaint.setColor(grayColor);
            fillPaint.setShader(null);
        } else {
            fillPaint.setColor(orangeColor);
            fillPaint.setShader(shader);
        }

        // The radius scales with the animation. For example, a width of 96 at scale 0.5 gives a
        // radius of 24, and at scale 0 nothing is visible.
        canvas.drawCircle(
                bounds.centerX(), bounds.centerY(), bounds.width() / 2f * scale, fillPaint);
    }

    private void drawContent(Canvas canvas) {
        // The letter is drawn while no bitmap exists or while a newer load is still pending, even
        // if an older photo is still in the shader. An empty initial draws nothing.
        if (checked) {
            drawTick(canvas, checkProgress);
        } else if (bitmap == null || isTaskRunning()) {
            if (initial != null) {
                // The x position is the centre because textPaint is centre-aligned. The baseline y
                // = (height + glyph height) / 2 centres the glyph vertically: a height of 96 with
                // a glyph 34 tall gives a baseline at 65.
                canvas.drawText(initial,
                        (float) getWidth() / 2,
                        (float) (getHeight() + measureTextHeight(initial)) / 2,
                        textPaint);
            }
        }
    }

    /**
     * Uses the tight pixel bounds of the actual glyphs rather than font metrics, so the vertical
     * centring differs slightly from letter to letter.
     */
    private int measureTextHeight(String text) {
        int result = 0;
        if (text != null) {
            Rect bounds = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), bounds);

            result = bounds.bottom - bounds.top;
        }

        return result;
    }

    private void drawTick(Canvas canvas, float progress) {
        tickPath.reset();

        // The tick's three corner points are fixed fractions of the view's width and height, so
        // the tick scales with the view. The path is rebuilt on every draw because the size can
        // change.
        tickPath.moveTo(bounds.width() * 0.26000002f, bounds.height() * 0.50f);
        tickPath.lineTo(bounds.width() * 0.47f, bounds.height() * 0.71f);
        tickPath.lineTo(bounds.width() * 0.78f, bounds.height() * 0.36f);

        final PathMeasure measure = new PathMeasure(tickPath, false);
        final float pathLength = measure.getLength();

        // A dash of progress × length followed by a gap of the full length shows only the leading
        // part of the path. For example, with a length of 100 and progress 0.4, the first 40
        // pixels are drawn and the rest falls in the gap.
        DashPathEffect effect = new DashPathEffect(new float[]{progress * pathLength, pathLength}, 2);
        tickPaint.setPathEffect(effect);

        canvas.drawPath(tickPath, tickPaint);
    }

    private Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Callers pass either the decoded photo or null, which clears it. postInvalidate makes the
     * redraw request legal from any thread.
     */
    private void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;

        if (this.bitmap != null) {
            shader = new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        } else {
            shader = null;
        }

        postInvalidate();
    }

    /**
     * Returns the first character uppercased with the default locale, for example "anna" gives
     * "A", or an empty string when the name is null or empty.
     */
    private String getInitial(FriendContact contact) {
        String initial = "";
        final String name = contact.getName();

        if (name != null && name.length() > 0) {
            initial = contact.getName().substring(0, 1).toUpperCase();
        }

        return initial;
    }

    /**
     * A FutureTask that decodes one contact photo off the main thread. It holds the view only
     * weakly, so a queued or running load does not keep a removed view alive.
     */
    private static class DecodeContactImageTask extends FutureTask<Bitmap> {

        /**
         * A Handler created with no arguments binds to the looper of the thread that initialises
         * this class. That is the thread running the first scheduleLoad, and it is where done()
         * posts results.
         */
        private static final Handler handler = new Handler();

        private WeakReference<ContactImageView> viewRef;

        DecodeContactImageTask(ContactImageView view, final FriendContact contact) {
            // Size is captured now. The shown bitmap is not offered to the decoder for reuse: it is
            // still drawn, and may be immutable or too small for the new photo.
            super(new BitmapDecodeCallable(view.getContext(),
                    contact, null, view.getMeasuredWidth(), view.getMeasuredHeight()));

            this.viewRef = new WeakReference<>(view);
        }

        /**
         * FutureTask calls done() after a normal finish, an exception or a cancel. get() returns
         * at once here, either with the result or by throwing, which routes each outcome to the
         * branches below. A null result is posted too, and clears any photo already shown.
         */
        @Override protected void done() {
            try {
                final Bitmap decoded = get();

                if (!isCancelled()) {
                    handler.post(new Runnable() {
                        public void run() {
                            final ContactImageView view = viewRef.get();
                            if (view != null) {
                                view.setImageBitmap(decoded);
                            }
                        }
                    });
                }
            } catch (InterruptedException e) {
                LH.log.error(e, "LoadPhotoTask interrupted.");
            } catch (ExecutionException e) {
                LH.log.error(e, "Error during execution of LoadPhotoTask.");
            } catch (CancellationException e) {
                // swallow
            }
        }

        /**
         * Decodes the image found at the URI taken from the contact's getEmail value. The view
         * size is captured at construction, so later resizes do not affect this load.
         */
        private static class BitmapDecodeCallable implements Callable<Bitmap> {
            private final FriendContact contact;
            private int width;
            private int height;
            private Bitmap bitmap;
            private ContentResolver resolver;

            public BitmapDecodeCallable(Context context, FriendContact contact, Bitmap bitmapToReuse, int width,
                                        int height) {
                this.contact = contact;
                this.width = width;
                this.height = height;
                this.bitmap = bitmapToReuse;

                // Only the application context's ContentResolver is kept, so the callable holds no
                // reference to the view's context.
                resolver = context.getApplicationContext().getContentResolver();
            }

            @Override
            public Bitmap call() throws Exception {
                return loadBitmap();
            }

            public Bitmap loadBitmap() throws Exception {
                try {
                    LH.log.debug("Starting contact photo load for: %1s with uri %2s",
                            contact.getName(),
                            contact.getEmail());

                    String uri = contact.getEmail();
                    // An empty or null URI skips loading and returns null, which leaves the letter
                    // showing.
                    if (!TextUtils.isEmpty(uri)) {
                        InputStream is = resolver.openInputStream(Uri.parse(uri));

                        if (is != null) {
                            try {
                            final BitmapFactory.Options options = new BitmapFactory.Options();

                            options.outWidth = width;
                            options.outHeight = height;
                            options.inBitmap = bitmap;

                            final Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);

                            // A photo smaller than the view in either dimension is stretched to
                            // exactly the view size, with no aspect-ratio correction. For example,
                            // 64×64 for a 96×96 view becomes 96×96. A 200×150 photo is returned
                            // unchanged, and the shader clamps whatever lies beyond it.
                            if (bitmap != null && (bitmap.getWidth() < width || bitmap.getHeight() < height)) {
                                return Bitmap.createScaledBitmap(bitmap, width, height, true);
                            } else {
                                return bitmap;
                            }
                            } finally {
                                // The stream is closed even when decoding throws.
                                is.close();
                            }
                        }
                    }
                } catch (IllegalArgumentException e) {
                    LH.log.debug(e, "Contact photo cannot be loaded, maybe it doesn't exist?");
                }

                return null;
            }
        }
    }

    /**
     * Runs the contact photo loading tasks one after another on a single background thread,
     * skipping tasks that were cancelled while waiting.
     */
    private static class LoadPhotoTaskExecutor {

        /**
         * One static thread serves every instance, so decodes never run in parallel.
         */
        private static final Executor executor = Executors.newSingleThreadExecutor();

        private Queue<Runnable> queue = new LinkedList<>();

        /**
         * Non-null while a wrapped task has been handed to the executor and has not yet finished.
         * Null means the chain is idle.
         */
        private Runnable activeRunnable;

        synchronized void execute(final DecodeContactImageTask task) {
            // The wrapper starts the next queued task in finally, so a task that throws does not
            // stall the queue.
            queue.add(new Runnable() {

                public void run() {
                    try {
                        if (!task.isCancelled()) {
                            task.run();
                        }
                    } finally {
                        startNext();
                    }
                }
            });

            // A new task is only started directly when nothing is active. Otherwise the running
            // wrapper's finally picks it up in turn.
            if (activeRunnable == null) {
                startNext();
            }
        }

        private synchronized void startNext() {
            // When the queue is empty, poll sets activeRunnable back to null, so the next execute
            // restarts the chain.
            if ((activeRunnable = queue.poll()) != null) {
                executor.execute(activeRunnable);
            }
        }
    }

    private void startCheckAnimation(final boolean checked) {
        // Animates the scale from 1 down to 0 and, by reversing once, back up to 1. Each leg lasts
        // half of animDuration: with animDuration 200, the disc shrinks for 100 ms and regrows for
        // 100 ms, then the tick animation adds another 100 ms.
        checkAnimator = ValueAnimator
                .ofFloat(1f, 0f)
                .setDuration((int) (animDuration / 2f));
        checkAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scale = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        checkAnimator.setRepeatMode(ValueAnimator.REVERSE);
        checkAnimator.setRepeatCount(1);
        checkAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        checkAnimator.addListener(new Animator.AnimatorListener() {
            // Kept per animator, so that an end that follows a cancel reports the end to the
            // listener instead of starting the tick phase.
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                notifyAnimationStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    startUncheckAnimation();
                } else {
                    notifyAnimationEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled toggle still commits its target state and the matching full or empty
                // tick, so the view never stays halfway.
                cancelled = true;
                ContactImageView.this.checked = checked;
                checkProgress = checked ? 1f : 0f;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // Fires when the disc has shrunk to nothing. The state flips while the disc is
                // invisible, and the tick resets to empty so it regrows blank before being drawn
                // in.
                ContactImageView.this.checked = checked;
                checkProgress = 0f;
            }
        });
        checkAnimator.start();
    }

    private void startUncheckAnimation() {
        // Animates checkProgress from 0 to 1 to draw the tick in. It runs after every toggle, but
        // the tick is only visible when the new state is checked. Its end, including an end after
        // a cancel, notifies the listener.
        uncheckAnimator = ValueAnimator
                .ofFloat(0f, 1f)
                .setDuration((int) (animDuration / 2f));
        uncheckAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                checkProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        uncheckAnimator.addListener(new ValueAnimator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                notifyAnimationEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        uncheckAnimator.start();
    }

    public IAnimationListener getAnimationListener() {
        return animationListener;
    }

    public void setAnimationListener(IAnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    /**
     * The listener is optional; with none set, both notifications do nothing.
     */
    private void notifyAnimationStart() {
        if (animationListener != null) {
            animationListener.onAnimationStart();
        }
    }

    private void notifyAnimationEnd() {
        if (animationListener != null) {
            animationListener.onAnimationEnd();
        }
    }
}
