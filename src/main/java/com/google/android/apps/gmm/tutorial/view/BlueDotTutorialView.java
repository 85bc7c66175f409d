/*
 * Blue dot tutorial overlay that dims and redraws targets through RedrawBaseTutorialView, wires
 * its own got-it button on each layout and supplies its own logging codes. Its touch handling
 * ignores the target list and lets through only touches in a small square at the middle of the
 * display.
 */
package com.google.android.apps.gmm.tutorial.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

public class BlueDotTutorialView extends RedrawBaseTutorialView {

    public BlueDotTutorialView(Context context) {
        super(context);
    }

    public BlueDotTutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlueDotTutorialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after the base layout has refreshed the targets' bounds, and repeats on every
        // layout pass.
        attachGotItButton(R.id.tutorial_blue_dot_got_it);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        // The display size comes from the context cast to Activity, so this view must be created
        // with an Activity context or the cast throws.
        float y = event.getY();

        // Touches in a small square at the center of the display are not consumed
        Point size = new Point();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getSize(size);
        // The square spans 20 pixels on each side of the display center. On a 1080 by 1920 display
        // it covers x 520 to 560 and y 940 to 980, edges included.
        int left_x = size.x / 2 - 20;
        int right_x = size.x / 2 + 20;
        int top_y = size.y / 2 - 20;
        int bottom_y = size.y / 2 + 20;
        // Outside the square the touch is consumed, and inside it false is returned so the view
        // below gets it. Unlike the base class, no listener is called here.
        if (!(x >= left_x && x <= right_x && y >= top_y && y <= bottom_y)) {
            return true;
        }

        return false;
    }

    @Override
    public final Ue3LoggingParams getGotItVeParams() {
        // Got-it params use BLUE_DOT_TUTORIAL_GOT_IT_BUTTON; attachGotItButton and
        // GotItClickListener in the base classes pick up this override.
        EventCode defaultVe = EventCode.BLUE_DOT_TUTORIAL_GOT_IT_BUTTON;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = defaultVe;

        Ue3LoggingParams params = builder.build();

        if (bf.a(params.serverEi)
                && bf.a(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final Ue3LoggingParams getDefaultVeParams() {
        // Overlay params use BLUE_DOT_TUTORIAL_OVERLAY, and setTargetViews tags this view with
        // them.
        EventCode defaultVe = EventCode.BLUE_DOT_TUTORIAL_OVERLAY;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = defaultVe;

        Ue3LoggingParams params = builder.build();

        if (bf.a(params.serverEi)
                && bf.a(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return params;
    }
}
