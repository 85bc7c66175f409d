/*
 * Carousel RecyclerView that, whenever its layout bounds change, sets its end padding to its width
 * minus 1.5 times the sum of two card shadow sizes and PartialResultCardView.startMargin, before
 * laying out its children. PartialInterpretationLayout names it as the view class of its carousel
 * node.
 */
package com.google.android.apps.gmm.search.partial;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.google.android.apps.gmm.util.cardui.CardLayouts;

import javax.annotation.Nullable;

public class PartialInterpretationLayout$CarouselRecyclerView extends RecyclerView {
    public PartialInterpretationLayout$CarouselRecyclerView(Context context, @Nullable AttributeSet attrs) {
        // Delegates with a default style attribute of 0.
        this(context, attrs, 0);
    }

    public PartialInterpretationLayout$CarouselRecyclerView(Context context, @Nullable AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Runs only when size or position changed, so other layout passes keep the last end
        // padding.
        if (changed) {
            // Derives the end padding from the view width and the card margins, but never
            // lets it drop below the start padding.
            Context context = getContext();
            int shadowSize = CardLayouts.createCardShadowParams().getPixelSize(context);
            int marginsBetween = shadowSize
                    + shadowSize
                    + PartialResultCardView.startMargin.getPixelSize(context);
            int paddingDefault = getPaddingStart();
            // Example: width 1000 px, shadow 4 px and startMargin 300 px give marginsBetween 308,
            // rounded to 462, so the end padding is 538; a width below 462 gives a negative value
            // and the start padding is used instead.
            int paddingObserved = right - left - Math.round((marginsBetween) * 1.5f);
            int padding = paddingObserved >= paddingDefault ? paddingObserved : paddingDefault;
            // Start, top and bottom padding are kept; the relative end side is right in LTR and
            // left in RTL, and it is set before super.onLayout so children are placed with it in
            // this same pass.
            setPaddingRelative(getPaddingStart(), getPaddingTop(), padding, getPaddingBottom());
        }
        super.onLayout(changed, left, top, right, bottom);
    }
}
