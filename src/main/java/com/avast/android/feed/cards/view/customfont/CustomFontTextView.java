/*
 * TextView that, outside the layout editor, reads an integer fontName attribute, maps it to a font
 * type and sets the Typeface from an injected FontProvider. Every constructor reaches initFont
 * after its super call. initFont injects mFontProvider before the attribute is resolved, because
 * applyTypeface dereferences that field. An unset attribute reads as 0 and becomes font type 1.
 */
package com.avast.android.feed.cards.view.customfont;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import com.avast.android.feed.R;
import com.avast.android.feed.internal.dagger.ComponentHolder;

import javax.inject.Inject;

/**
 * Custom {@link android.widget.TextView} with ability to set custom font used for drawing the text.
 * Use {@link R.styleable#CustomFontTextView_fontName} to set a name of the font to be used.
 */
public class CustomFontTextView extends TextView {

    /**
     * Set by the component's inject call in initFont; it stays null in edit mode, where no font is
     * applied.
     */
    @Inject
    FontProvider mFontProvider;

    public CustomFontTextView(Context context) {
        // Passes null attrs through the two-argument constructor, which adds defStyle 0.
        this(context, null);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFont(context, attrs, defStyle, 0);
    }

    /**
     * The four-argument super constructor exists only from API 21, so this overload is marked for
     * that level.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomFontTextView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initFont(context, attrs, defStyle, defStyleRes);
    }

    private void initFont(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        // isInEditMode is true in layout previews, so injection and font lookup are skipped there
        // and the default typeface remains.
        if (!isInEditMode()) {
            ComponentHolder.getComponent().inject(this);
            applyTypeface(context, attrs, defStyle, defStyleRes);
        }
    }

    private void applyTypeface(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        int fontName = readFontNameAttribute(context, attrs, defStyle, defStyleRes);

        int fontType = toFontType(fontName);
        Typeface font = mFontProvider.getTypeface(context, fontType);
        setTypeface(font);
    }

    private int readFontNameAttribute(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        int fontName = 0;
        TypedArray typedArray = null;
        try {
            // Values resolve from the XML attrs, then the defStyle theme attribute, then
            // defStyleRes. The TypedArray is recycled in finally even if getInt throws.
            typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomFontTextView, defStyle, defStyleRes);
            if (typedArray != null) {
                fontName = typedArray.getInt(R.styleable.CustomFontTextView_fontName, 0);
            }
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }

        return fontName;
    }

    // Maps the fontName attribute value to a font type understood by FontProvider.
    private int toFontType(int fontName) {
        // 0 (attribute absent) and 1 both give type 1. Any value outside 0 to 3 throws
        // IllegalArgumentException while the view is being constructed.
        switch (fontName) {
            case 0:
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                throw new IllegalArgumentException("Unknown value for attribute fontName in style for CustomTextView.");
        }
    }
}
