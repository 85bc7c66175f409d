/*
 * Applies bound values for the three ScalingTextViewProperty tokens to a ScalingTextView.
 * handleWith checks the token type, the view type and the value type, writes the matching public
 * field, and returns false for anything it does not recognise. handle has no work and always
 * returns false.
 */
package com.google.android.apps.gmm.place.review.leaf.view;

import android.view.View;

import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.curvular.drawable.DimensionValue;

public final class ScalingTextViewBinder implements EventHandler {

    @f.b.a_2
    public ScalingTextViewBinder() {
    }

    @Override
    public final boolean handleWith(ViewToken viewToken, Object newValue, ViewProperties<?> viewProperties) {
        View v = viewProperties.view;
        if (!(viewToken instanceof ScalingTextViewProperty)) {
            return false;
        }
        switch ((ScalingTextViewProperty) viewToken) {
            case MIN_TEXT_SIZE:
                // A null or wrongly typed value fails these instanceof checks and returns false,
                // leaving the current size in place.
                if ((v instanceof ScalingTextView) && (newValue instanceof DimensionValue)) {
                    ScalingTextView tv = (ScalingTextView) v;
                    DimensionValue min = (DimensionValue) newValue;
                    tv.minTextSize = min;
                    // requestLayout makes onMeasure run again with the new bound.
                    tv.requestLayout();
                    return true;
                }
                return false;
            case MAX_TEXT_SIZE:
                if ((v instanceof ScalingTextView) && (newValue instanceof DimensionValue)) {
                    ScalingTextView tv = (ScalingTextView) v;
                    DimensionValue max = (DimensionValue) newValue;
                    tv.maxTextSize = max;
                    tv.requestLayout();
                    return true;
                }
                return false;
            case HEIGHT_HINT:
                if ((v instanceof ScalingTextView) && (newValue instanceof Float)) {
                    ScalingTextView tv = (ScalingTextView) v;
                    Float hint = (Float) newValue;
                    // Only hints in (0, 1] are applied
                    if (!(hint == null || hint.floatValue() <= 0.0f || hint.floatValue() > 1.0f)) {
                        tv.heightHint = hint.floatValue();
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean handle(ViewToken viewToken, ViewProperties<?> viewProperties) {
        return false;
    }
}
