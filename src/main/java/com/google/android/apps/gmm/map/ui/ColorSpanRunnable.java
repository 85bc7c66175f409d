/*
 * When run, resolves two color resource ids through the owner's Resources, sets the first as the
 * TextView's text color, and replaces its text with the string wrapped end to end in an
 * OutlineSpan stroked in the second color.
 */
package com.google.android.apps.gmm.map.ui;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

public final class ColorSpanRunnable implements Runnable {
    private final CommaJoiner owner;
    private final int secondaryColorResId;
    private final int colorResId;
    private final TextView textView;
    private final String text;

    public ColorSpanRunnable(CommaJoiner owner, int primaryColor, int secondaryColor, TextView tv, String str) {
        this.owner = owner;
        this.colorResId = primaryColor;
        this.secondaryColorResId = secondaryColor;
        this.textView = tv;
        this.text = str;
    }


    @Override
    public void run() {
        int primaryColor;
        primaryColor = this.owner.resources.getColor(this.colorResId);
        int secondaryColor = this.owner.resources.getColor(this.secondaryColorResId);
        // Density is used as the stroke width, so the outline is one dp wide: a density of 2.0
        // gives a 2-pixel stroke.
        float outlineWidth = this.owner.resources.getDisplayMetrics().density;
        this.textView.setTextColor(primaryColor);
        // The span draws with the TextView's own paint, so its fill pass uses the text color set
        // just above.
        OutlineSpan span = new OutlineSpan(secondaryColor, outlineWidth, this.textView.getPaint());
        final SpannableStringBuilder builder = new SpannableStringBuilder(this.text);
        builder.setSpan(span, 0, this.text.length(),  33); // Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        this.textView.setText(builder);
    }
}
