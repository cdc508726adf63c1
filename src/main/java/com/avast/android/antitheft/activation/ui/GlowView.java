/*
 * Renders a flickering glow by stretching one small gradient bitmap over several rectangles. init
 * paints a 50x1 horizontal gradient once. onSizeChanged lays out one full-size rectangle plus nine
 * random vertical strips, each with its own phase and brightness weight. onDraw draws them all
 * with varying alpha and, while not paused, asks for the next frame 16 ms later (1000 / 60 in
 * integer division).
 */
package com.avast.android.antitheft.activation.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * Displays animation of the glowing view.
 */
public class GlowView extends View {

    private static final int WIDTH = 50;
    private static final int HEIGHT = 1;
    private static final int NUM_SEGMENTS = 10;

    private Bitmap glowBitmap;
    private Paint paint;
    private Random random;
    private Rect sourceRect;
    private Rect[] segmentRects;
    private float[] phases;
    private float[] alphas;
    private Runnable invalidateRunnable = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };

    private boolean paused = false;

    public GlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The fixed seed gives the same strip layout and flicker sequence on every run.
        random = new Random(21);

        sourceRect = new Rect(0, 0, WIDTH, HEIGHT);

        glowBitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(glowBitmap);

        LinearGradient mShader = new LinearGradient(0, 0, WIDTH, 0,
                new int[] {0x0000FF5D, 0x6100FF50, 0x6100FF50, 0x0000FF5D},
                new float[] {0, 0.4f, 0.6f, 1}, Shader.TileMode.CLAMP);

        Paint shaderPaint = new Paint();
        shaderPaint.setDither(true);
        shaderPaint.setShader(mShader);

        canvas.drawRect(sourceRect, shaderPaint);

        paint = new Paint();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Strips are rebuilt only when the width changes, so a change in height alone keeps the
        // old heights. The width must be at least 10 px, because nextInt rejects a bound of 0.
        if (w != oldw) {
            segmentRects = new Rect[NUM_SEGMENTS];
            phases = new float[NUM_SEGMENTS];
            alphas = new float[NUM_SEGMENTS];

            segmentRects[0] = new Rect(0, 0, w, h);

            for (int i = 1; i < NUM_SEGMENTS; i++) {
                // Strip width falls in [0.05w, 0.15w); for w = 1000 that is 50 to 149 px.
                int segmentWidth = random.nextInt((int) (.1f * w)) + (int) (0.05f * w);

                // Cubing a uniform value keeps x within 0 to 1 but bunches it around 0.5; for
                // example, 0.75 gives 0.5625. leftEdge is then used as the strip's centre, placed
                // so the strip stays inside the view.
                float x = (float) (0.5f + (4 * (Math.pow(random.nextFloat() - .5f, 3))));
                int leftEdge = (int) (0.5f * segmentWidth + (x * (w - segmentWidth)));
                Rect rect = new Rect(leftEdge - segmentWidth / 2, 0, leftEdge + segmentWidth / 2, h);
                segmentRects[i] = rect;

                phases[i] = random.nextFloat();
                // The weight falls off with distance from the middle: 1 at the centre, 0.5625 at a
                // quarter of the width and 0.25 at the edges.
                alphas[i] = (float) (Math.pow(1 - Math.abs((float) leftEdge / (float) w - .5f), 2));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setAlpha(200);
        canvas.drawBitmap(glowBitmap, sourceRect, segmentRects[0], paint);

        for (int i = 1; i < NUM_SEGMENTS; i++) {
            // Alpha ranges from 50 to 178, and phases advance by up to 0.2 per frame, so each
            // strip pulses at its own irregular pace.
            int alpha = (int) (128 * Math.abs(Math.sin(phases[i])) * alphas[i]) + 50;
            paint.setAlpha(alpha);
            phases[i] += random.nextFloat() * .2f;
            canvas.drawBitmap(glowBitmap, sourceRect, segmentRects[i], paint);
        }

        if (!paused) {
            postDelayed(invalidateRunnable, 1000 / 60);
        }
    }

}
