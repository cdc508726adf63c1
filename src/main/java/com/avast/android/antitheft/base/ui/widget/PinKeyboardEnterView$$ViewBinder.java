/*
 * Copies views from an inflated layout into the fields of a PinKeyboardEnterView and clears them
 * again later. bind looks up each view by its resource id through the supplied finder, casts it
 * where the field type is narrower than View, and collects the four PIN slots and the ten digit
 * keys into arrays. unbind sets every one of those fields back to null. bind has to run after the
 * layout with these ids is in the source, because every lookup uses findRequiredView.
 */
package com.avast.android.antitheft.base.ui.widget;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.at_play.R;

public class PinKeyboardEnterView$$ViewBinder<T extends com.avast.android.antitheft.base.ui.widget.PinKeyboardEnterView>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails if the id is not in the source, and the quoted field text names
        // the field in that failure.
        target.pinEntryBox = (View) finder.findRequiredView(source, R.id.pin_entry_box, "field 'vPinEntryBox'");
        // castView also checks the found view against the narrower field type, here TextView, so a
        // mismatched layout fails with the field named.
        target.pinHintText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pin_hint_text, "field 'vPinHintText'"),
                R.id.pin_hint_text, "field 'vPinHintText'");
        target.progress = (View) finder.findRequiredView(source, R.id.pin_progress, "field 'vProgress'");
        target.leftBottomSpacer = (View) finder.findRequiredView(source, R.id.keyboard_spacer, "field 'vLeftBottomSpacer'");
        target.resetPinBtn = (Button) finder.castView(
                (View) finder.findRequiredView(source, R.id.keyboard_reset_pin, "field 'vResetPinBtn'"), R.id.keyboard_reset_pin,
                "field 'vResetPinBtn'");
        target.keyboardClear = (ImageView) finder.castView(
                (View) finder.findRequiredView(source, R.id.keyboard_clear, "field 'vKeyboardClear'"), R.id.keyboard_clear,
                "field 'vKeyboardClear'");
        target.keyboard = (FrameLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.pin_keyboard, "field 'vKeyboard'"), R.id.pin_keyboard,
                "field 'vKeyboard'");
        target.keyboardOverlay = (View) finder.findRequiredView(source, R.id.keyboard_overlay, "field 'vKeyboardOverlay'");
        // Array order is display order, from index 0 for pin_entry_1 to index 3 for pin_entry_4,
        // and updateDots relies on it when it fills slots from the left.
        target.passwordTextViews = ButterKnife.Finder.arrayOf(new TextView[] {
                        (TextView) finder.findRequiredView(source, R.id.pin_entry_1, "field 'vPasswordTextViews'"),
                        (TextView) finder.findRequiredView(source, R.id.pin_entry_2, "field 'vPasswordTextViews'"),
                        (TextView) finder.findRequiredView(source, R.id.pin_entry_3, "field 'vPasswordTextViews'"),
                        (TextView) finder.findRequiredView(source, R.id.pin_entry_4, "field 'vPasswordTextViews'")
                }
        );
        // Index i holds the key with id keyboard_i, but the view's listeners read the digit from
        // each key's text, not from this index.
        target.keyboardNumbers = ButterKnife.Finder.arrayOf(new TextView[] {
                        (TextView) finder.findRequiredView(source, R.id.keyboard_0, "field 'vKeyboardNumbers'"),
                        (TextView) finder.findRequiredView(source, R.id.keyboard_1, "field 'vKeyboardNumbers'"),
                        (TextView) finder.findRequiredView(source, R.id.keyboard_2, "field 'vKeyboardNumbers'"),
                        (TextView) finder.findRequiredView(source, R.id.keyboard_3, "field 'vKeyboardNumbers'"),
                        (TextView) finder.findRequiredView(source, R.id.keyboard_4, "field 'vKeyboardNumbers'"),
                        (TextView) finder.findRequiredView(source, R.id.keyboard_5, "field 'vKeyboardNumbers'"),
                        (TextView) finder.findRequiredView(source, R.id.keyboard_6, "field 'vKeyboardNumbers'"),
                        (TextView) finder.findRequiredView(source, R.id.keyboard_7, "field 'vKeyboardNumbers'"),
                        (TextView) finder.findRequiredView(source, R.id.keyboard_8, "field 'vKeyboardNumbers'"),
                        (TextView) finder.findRequiredView(source, R.id.keyboard_9, "field 'vKeyboardNumbers'")
                }
        );
    }

    @Override
    public void unbind(T target) {
        // Once every reference is dropped the target no longer holds the views, and the fields
        // stay unusable until bind runs again.
        target.pinEntryBox = null;
        target.pinHintText = null;
        target.progress = null;
        target.leftBottomSpacer = null;
        target.resetPinBtn = null;
        target.keyboardClear = null;
        target.keyboard = null;
        target.keyboardOverlay = null;
        target.passwordTextViews = null;
        target.keyboardNumbers = null;
    }
}
