/*
 * Adds a long-click accessibility action to a ShortlistableFrameLayout. The action is added only
 * while the layout has a long-press callback bound, so accessibility services are offered it only
 * when a long press would do something.
 */
package com.google.android.apps.gmm.personalplaces.planning.library;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.apps.maps.R;

/** View.AccessibilityDelegate handling trip planning-specific accessibility info. */
final class ShortlistableAccessibilityDelegate extends View.AccessibilityDelegate {
    private final ShortlistableFrameLayout layout;

    ShortlistableAccessibilityDelegate(ShortlistableFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        ShortlistableFrameLayout layout = this.layout;
        // viewCallback is set and cleared by ShortlistableAttributeHandler. When it is null, the
        // node keeps only the default actions from super.
        if (layout.viewCallback != null) {
            String accessibilityActionString =
                    layout.getResources().getString(R.string.LONG_PRESS_ACCESSIBILITY_NODE_INFO);
            // From API 21 the action carries a spoken label taken from the string resource. Older
            // levels fall back to the plain integer action form, which has no custom label.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                info.addAction(
                        new AccessibilityNodeInfo.AccessibilityAction(
                                AccessibilityNodeInfo.AccessibilityAction.ACTION_LONG_CLICK.getId(),
                                accessibilityActionString));
            } else {
                info.addAction(32);
            }
        }
    }
}
