/*
 * Animates the list header into the look that matches the controller's current state, reading that
 * state once per run. A two-layer cross-fade on the content view, alpha animations on the title
 * and scrim views, and a tint on both toolbar icons all follow that one value. The started
 * animators are stored back on the controller so that its next state change can cancel them.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.listdetails;

import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.shadow.ShadowDrawable;

public final class AnimateHeaderRunnable implements Runnable {
    private final PlaceListSheetController controller;

    public AnimateHeaderRunnable(PlaceListSheetController placeListSheetController) {
        this.controller = placeListSheetController;
    }

    @Override
    public final void run() {
        PlaceListSheetController placeListSheetController = this.controller;
        // Cross-fades the header background between the shadow and solid white.
        Drawable[] drawableArr = new Drawable[2];
        // Layer order sets the direction: when OPAQUE the shadow is layer 0 and white is layer 1,
        // so the transition fades from shadow to white; in any other state it fades from white to
        // shadow.
        drawableArr[placeListSheetController.state == AppComponent2.OPAQUE ? 0 : 1] = new ShadowDrawable();
        drawableArr[placeListSheetController.state == AppComponent2.OPAQUE ? 1 : 0] = new ColorDrawable(-1);
        TransitionDrawable transitionDrawable = new TransitionDrawable(drawableArr);
        transitionDrawable.setCrossFadeEnabled(true);
        placeListSheetController.contentView.setBackground(transitionDrawable);
        transitionDrawable.startTransition(300);
        // Target alpha is 1 when OPAQUE and 0 otherwise, so the title and scrim fade in along with
        // the white background.
        float f = placeListSheetController.state == AppComponent2.OPAQUE ? 1.0f : 0.0f;
        placeListSheetController.titleAnimator = placeListSheetController.titleView.animate().alpha(f).setDuration(300);
        placeListSheetController.iconAnimator = placeListSheetController.scrimView.animate().alpha(f).setDuration(300);
        if (placeListSheetController.titleAnimator == null) {
            throw new NullPointerException();
        }
        placeListSheetController.titleAnimator.start();
        if (placeListSheetController.iconAnimator == null) {
            throw new NullPointerException();
        }
        placeListSheetController.iconAnimator.start();
        // Icons take qu_black_alpha_54 when OPAQUE and qu_grey_white_1000 otherwise; SRC_ATOP
        // keeps each icon's shape and replaces its color.
        ColorValue2 color = placeListSheetController.state == AppComponent2.OPAQUE ? AndroidResource.cachedColor(R.color.qu_black_alpha_54) : AndroidResource.cachedColor(R.color.qu_grey_white_1000);
        placeListSheetController.leftIcon.setColorFilter(color.resolveColor(placeListSheetController.fragment), PorterDuff.Mode.SRC_ATOP);
        placeListSheetController.rightIcon.setColorFilter(color.resolveColor(placeListSheetController.fragment), PorterDuff.Mode.SRC_ATOP);
    }
}
