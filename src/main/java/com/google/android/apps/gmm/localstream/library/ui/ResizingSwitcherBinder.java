/*
 * Applies four ResizingSwitcherAttribute values to a ResizingSwitcherView by writing its fields
 * and its sizingAnimator directly. The three-argument method returns true only when the token is
 * one of these attributes, the view is a ResizingSwitcherView and the value has the expected type.
 * In any other case it returns false and changes nothing. The two-argument variant returns false
 * for every token.
 */
package com.google.android.apps.gmm.localstream.library.ui;

import android.animation.TimeInterpolator;
import android.view.View;

import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dz;
import com.google.android.libraries.curvular.ec;

import javax.inject.Inject;

/** Applies the attributes of a {@link ResizingSwitcherView}. */
public final class ResizingSwitcherBinder implements ec {

    @Inject
    public ResizingSwitcherBinder() {
    }

    @Override
    public final boolean a(dz viewToken, cy<?> viewProperties) {
        return false;
    }

    @Override
    public final boolean a(dz viewToken, Object obj, cy<?> viewProperties) {
        View view = viewProperties.g;
        if (!(viewToken instanceof ResizingSwitcherAttribute)) {
            return false;
        }
        // An attribute constant without a case falls to default and is reported as not handled.
        switch (((ResizingSwitcherAttribute) viewToken)) {
            case SELECTED_INDEX:
                if ((view instanceof ResizingSwitcherView) && (obj instanceof Integer)) {
                    int intValue = ((Integer) obj).intValue();
                    ResizingSwitcherView resizingSwitcherView = (ResizingSwitcherView) view;
                    // Setting an index equal to the current one does nothing, yet it still counts
                    // as handled and returns true.
                    if (intValue != resizingSwitcherView.selectedIndex) {
                        if (!resizingSwitcherView.animationEnabled) {
                            resizingSwitcherView.selectedIndex = intValue;
                            // Without animation, the new index is only stored, and the requested
                            // layout pass picks it up.
                            resizingSwitcherView.requestLayout();
                        } else {
                            // The running animation is cancelled before previousIndex is captured,
                            // so previousIndex holds the index being left rather than some
                            // half-animated state. The animator then restarts from its beginning.
                            resizingSwitcherView.sizingAnimator.cancel();
                            resizingSwitcherView.previousIndex = resizingSwitcherView.selectedIndex;
                            resizingSwitcherView.selectedIndex = intValue;
                            resizingSwitcherView.sizingAnimator.start();
                        }
                    }
                    break;
                }
                return false;
            case SIZING_DURATION_MS:
                if ((view instanceof ResizingSwitcherView) && (obj instanceof Integer)) {
                    ((ResizingSwitcherView) view).sizingAnimator.setDuration(((Integer) obj).intValue());
                    break;
                } else {
                    return false;
                }
            case SIZING_INTERPOLATOR:
                if ((view instanceof ResizingSwitcherView) && (obj instanceof TimeInterpolator)) {
                    ((ResizingSwitcherView) view).sizingAnimator.setInterpolator((TimeInterpolator) obj);
                    break;
                } else {
                    return false;
                }
            case SWITCHING_THRESHOLD:
                if ((view instanceof ResizingSwitcherView) && (obj instanceof Float)) {
                    ((ResizingSwitcherView) view).switchingThreshold = Math.min(((Float) obj).floatValue(), 1.0f);
                    break;
                } else {
                    return false;
                }
            default:
                return false;
        }
        return true;
    }
}
