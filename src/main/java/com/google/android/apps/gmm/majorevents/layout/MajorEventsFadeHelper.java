/*
 * Combines a placeholder node and a content node into one view-switcher node that cross-fades
 * between them. The placeholder shows while the switcher view model reports loading, and the
 * content shows otherwise. Both animations last 300 ms with the shared standard interpolator. The
 * click handler and logging params come from the same view model.
 */
package com.google.android.apps.gmm.majorevents.layout;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.majorevents.viewmodels.MajorEventsSwitcherViewModel;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;

final class MajorEventsFadeHelper {
    /**
     * fadeParams must be non-null because it is read for loading state, click handler and logging
     * params. The two nodes end up as the switcher's children in slots 9 and 10, placeholder
     * first.
     */
    static PropertyNode createFadeSwitcher(PropertyNode placeholderView, PropertyNode currentView, MajorEventsSwitcherViewModel fadeParams) {
        Node[] modifiers = new Node[11];
        modifiers[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        modifiers[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // All children are measured, not only the one on display.
        modifiers[2] = LayoutFactory.measureAllChildren(Boolean.valueOf(true));
        // The first child shown is not animated; only later switches fade.
        modifiers[3] = LayoutFactory.animateFirstView(Boolean.valueOf(false));
        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(300L);
        fadeIn.setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR);
        modifiers[4] = LayoutFactory.inAnimation(fadeIn);
        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(300L);
        fadeOut.setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR);
        modifiers[5] = LayoutFactory.outAnimation(fadeOut);
        Boolean loading = fadeParams.isLoading();
        // Each child's Placeholder is looked up among that node's own children. If none is found,
        // one is created once and stored on the node, so a second call reuses the stored one.
        Placeholder placeholderChild = PropertyContainer.findStyle(placeholderView.children, placeholderView.childCount);
        if (placeholderChild == null) {
            if (placeholderView.placeholder == null) {
                placeholderView.placeholder = placeholderView.createPlaceholder();
            }
            placeholderChild = placeholderView.placeholder;
        }
        Property2 showPlaceholder = LayoutFactory.displayedChild(placeholderChild);
        Placeholder currentChild = PropertyContainer.findStyle(currentView.children, currentView.childCount);
        if (currentChild == null) {
            if (currentView.placeholder == null) {
                currentView.placeholder = currentView.createPlaceholder();
            }
            currentChild = currentView.placeholder;
        }
        // selectExpression picks the displayed child from loading: true selects the placeholder,
        // false the current view.
        modifiers[6] = Evaluators.selectExpression(loading, showPlaceholder, LayoutFactory.displayedChild(currentChild));
        modifiers[7] = LayoutFactory.onClick(fadeParams.getClickHandler());
        Ue3LoggingParams ue3Params = fadeParams.getUe3Params();
        // Logging params are bound as a plain property with a no-op listener.
        modifiers[8] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params, NoOpBindingListener.noOpListener);
        modifiers[9] = placeholderView;
        modifiers[10] = currentView;
        return LayoutFactory.viewSwitcherBinder(modifiers);
    }
}
