/*
 * Turns a string with numbered tags such as {0}...{/0} into a SpannableString. Each addSpan
 * outside a group, and each beginGroup, consumes the next tag pair: markSpanRange strips the tags
 * from the text and records start and end offsets. Spans added between beginGroup and endGroup
 * share that range. build then applies the i-th group of spans over the i-th recorded pair, so
 * calls must follow the tag numbering 0, 1, 2 in order.
 */
package com.avast.android.antitheft.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.avast.android.antitheft.other.activity.EulaActivity;
import com.avast.android.at_play.R;

import java.util.ArrayList;

public class SpanBuilder {

    /**
     * Working copy of the text; tags are removed from it as ranges are marked, so build sees the
     * plain text.
     */
    private String text;

    /**
     * Number of tag pairs consumed so far; it is also the next tag number looked for and the
     * number of groups build applies.
     */
    private int spanCount;

    /**
     * Flat list of offsets, two per range: the start at index 2i and the end at 2i+1.
     */
    private ArrayList<Integer> spanPositions;

    /**
     * One list of spans per range, in the same order as spanPositions; an addSpan outside a group
     * contributes a one-item list.
     */
    private ArrayList<ArrayList<Object>> spanGroups;

    /**
     * Open group receiving spans, or null when no group is open, which is how addSpan decides
     * whether to mark a new range.
     */
    private ArrayList<Object> currentSpans;

    private SpanBuilder(String text) {
        this.text = text;
        spanPositions = new ArrayList<>();
        spanGroups = new ArrayList<>();
    }

    public static SpanBuilder of(String text) {
        return new SpanBuilder(text);
    }

    public SpanBuilder addSpan(Object span) {
        // Inside a group, the span joins the range marked by beginGroup instead of consuming a new
        // tag pair.
        if (currentSpans != null) {
            currentSpans.add(span);

        } else {
            markSpanRange();

            ArrayList<Object> singleItemSpanGroup = new ArrayList<>();
            singleItemSpanGroup.add(span);
            spanGroups.add(singleItemSpanGroup);
        }

        return this;
    }

    public SpanBuilder beginGroup() {
        // The range is marked when the group opens, so every span added to the group covers the
        // same text.
        markSpanRange();
        currentSpans = new ArrayList<>();

        return this;
    }

    public SpanBuilder endGroup() {
        // The group is stored only here, so spans added after beginGroup reach build only once
        // endGroup runs.
        spanGroups.add(currentSpans);
        currentSpans = null;

        return this;
    }

    private void markSpanRange() {
        String fromTag = "{" + spanCount + "}";
        String toTag = "{/" + spanCount + "}";

        // If either tag is absent, nothing is recorded and spanCount does not advance.
        if (!text.contains(fromTag) || !text.contains(toTag)) {
            return;
        }

        // The end offset is looked up after the start tag is removed, so it is already in stripped
        // coordinates: "Read {0}EULA{/0}" gives start 5, then "Read EULA{/0}" gives end 9,
        // covering "EULA".
        spanPositions.add(text.indexOf(fromTag));
        // replace removes every copy of the tag, while indexOf records only the first.
        text = text.replace(fromTag, "");

        spanPositions.add(text.indexOf(toTag));
        text = text.replace(toTag, "");

        spanCount++;
    }

    public SpannableString build() {
        SpannableString spannableString = new SpannableString(text);

        // Only the first spanCount groups are applied.
        for (int i = 0; i < spanCount; i++) {
            ArrayList<Object> spanGroup = spanGroups.get(i);

            for (int ii = 0; ii < spanGroup.size(); ii++) {
                try {
                    // INCLUSIVE_EXCLUSIVE makes text inserted at the start of the range join the
                    // span, while text inserted at its end does not.
                    spannableString.setSpan(spanGroup.get(ii), spanPositions.get(i * 2), spanPositions.get(i * 2 + 1), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } catch (IndexOutOfBoundsException e) {
                    // An out-of-range offset is logged and skipped, and the rest of the build
                    // continues.
                    LH.log.debug(e, "Unable to build span for '" + text + "'.");
                }
            }
        }

        return spannableString;
    }

    public SpanBuilder bold() {
        addSpan(new StyleSpan(Typeface.BOLD));

        return this;
    }

    public SpanBuilder foregroundColor(int color) {
        addSpan(new ForegroundColorSpan(color));

        return this;
    }

    /**
     * Clickable spans respond to touches only when the TextView has a movement method such as
     * LinkMovementMethod.
     */
    public SpanBuilder clickable(final int color, final View.OnClickListener listener) {
        addSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overrides the default link styling with a fixed colour and no underline.
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        });

        return this;
    }

    /**
     * Builds the activation terms text. The first tag pair opens the EULA screen through
     * IntentUtils, and the second opens the privacy policy URL with a view intent. Both ranges get
     * the same resource colour for text and link.
     */
    public static SpanBuilder createActivationTos(final Context context) {
        final int color = context.getResources().getColor(R.color.light_blue);
        // The URL is resolved once here and captured by the click listener below.
        final String policyUrl = context.getResources().getString(com.avast.android.antitheft.R.string.privacy_policy_web);

        return SpanBuilder.of(context.getString(com.avast.android.antitheft.R.string.activation_tos))
            // Link to the EULA
            .beginGroup()
            .foregroundColor(color)
            .clickable(color, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(IntentUtils.createIntent(context, EulaActivity.class));
                }
            })
            .endGroup()

                /*
                Inform users about Privacy Policy
                 */
            .beginGroup()
            .foregroundColor(color)
            .clickable(color, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(policyUrl));
                    context.startActivity(intent);
                }
            })
            .endGroup();
    }
}
