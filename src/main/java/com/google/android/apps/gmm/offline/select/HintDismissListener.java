/*
 * Click listener that ends the overlay's animator set and then dismisses the hint overlay.
 */
package com.google.android.apps.gmm.offline.select;

import android.view.View;

final class HintDismissListener implements View.OnClickListener {
    private final HintOverlay overlay;

    HintDismissListener(HintOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onClick(View v) {
        HintOverlay overlay = this.overlay;
        // Ending the set first jumps its animations to their final values, so the hint does not
        // keep moving after it is dismissed.
        overlay.animatorSet.end();
        overlay.dismiss();
    }
}
