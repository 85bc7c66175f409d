/*
 * Creates a RippleDrawable in rippleColor over optional content, with an optional mask chosen by
 * two flags. rippleBackground constructs it only on API 21 and above, where RippleDrawable exists.
 */
package com.google.android.apps.gmm.car.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

final class RippleBackgroundDrawable extends ag {
    private final boolean hasBackground;
    private final boolean isCircular;
    private final int rippleColor;
    private final ag content;

    RippleBackgroundDrawable(Object[] pathParts, boolean hasBackground, boolean isCircular, int rippleColor, ag content) {
        super(pathParts);
        this.hasBackground = hasBackground;
        this.isCircular = isCircular;
        this.rippleColor = rippleColor;
        this.content = content;
    }

    @Override
    public final Drawable a(Context context) {
        Drawable backgroundDrawable;
        // The mask is RippleDrawable's third argument, and only its covered area matters, so the
        // fill color just marks where the ripple may draw. With a null mask and null content, the
        // ripple is unbounded.
        if (this.hasBackground) {
            if (this.isCircular) {
                PaintDrawable shape = new PaintDrawable(-1);
                // The corner radius is 2 dp (packed 513), converted with display metrics, e.g. 4
                // px at density 2.0. The inset below is 8 dp (2049), truncated to whole pixels
                // (e.g. 12 px at density 1.5) and applied on all four sides.
                shape.setCornerRadius(TypedValue.complexToDimension(new a_2(!DoubleMath.isMathematicalInteger(2.0f) ? (DoubleMath.roundToInt(256.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 513).a, context.getResources().getDisplayMetrics()));
                backgroundDrawable = new InsetDrawable(shape, TypedValue.complexToDimensionPixelOffset(new a_2(!DoubleMath.isMathematicalInteger(8.0f) ? (DoubleMath.roundToInt(1024.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049).a, context.getResources().getDisplayMetrics()));
            } else {
                backgroundDrawable = new ColorDrawable(-1);
            }
        } else {
            backgroundDrawable = null;
        }
        ag drawableValue = this.content;
        // content may be null because rippleBackground passes its @Nullable argument through; the
        // ripple then has no content layer.
        Drawable contentDrawable = drawableValue == null ? null : drawableValue.a(context);
        return new RippleDrawable(ColorStateList.valueOf(this.rippleColor), contentDrawable, backgroundDrawable);
    }
}
