/*
 * An ExpandingScrollView that wraps one content view and resets its sheet exposures whenever its
 * bounds change, setting collapsed to 48dp in pixels and expanded to 40 percent. It ignores
 * two-thirds height requests and reports no state as draggable.
 */
package com.google.android.apps.gmm.photo.inlinepicker;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.google.android.apps.gmm.base.views.expandingscrollview.ExpandingScrollView;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public final class PhotoPickerScrollView extends ExpandingScrollView implements View.OnLayoutChangeListener {
    public PhotoPickerScrollView(Context context, View view) {
        super(context);
        setContent(view, null);
        addOnLayoutChangeListener(this);
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Recomputes only when a bound actually moved, so a relayout at the same bounds skips the
        // work.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            // 48dp encoded as a TypedValue complex dimension
            DimensionValue collapsedHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                    ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
            Context context = getContext();
            // The complex dimension is converted with the current display metrics, so at density
            // 2.0 the 48dp gives 96 pixels.
            int collapsedHeightPx = TypedValue.complexToDimensionPixelSize(collapsedHeight.complexValue, context.getResources().getDisplayMetrics());
            SheetState sheetState = SheetState.COLLAPSED;
            // The collapsed slot of exposurePercentages, indexed by the enum ordinal, is set to -1
            // before the exposure is set in pixels.
            this.exposurePercentages[sheetState.ordinal()] = -1.0f;
            super.setExposurePixels(sheetState, collapsedHeightPx);
            setExposurePercentage(SheetState.EXPANDED, 40.0f);
        }
    }

    @Override
    public final void setTwoThirdsHeight(int i) {
    }

    @Override
    protected final boolean isStateDraggable(SheetState sheetState) {
        return false;
    }
}
