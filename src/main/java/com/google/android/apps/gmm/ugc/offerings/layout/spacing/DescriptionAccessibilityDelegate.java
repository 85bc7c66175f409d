/*
 * Accessibility delegate that adds a click action labelled with the string resource given at
 * construction; OfferingsLayouts.createAccessibilityDelegate is where it is created.
 */
package com.google.android.apps.gmm.ugc.offerings.layout.spacing;

import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

final class DescriptionAccessibilityDelegate extends View.AccessibilityDelegate {
    private final int descriptionResId;

    DescriptionAccessibilityDelegate(int descriptionResId) {
        super();
        this.descriptionResId = descriptionResId;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        // AccessibilityAction with a custom label exists only from API 21, so on older releases
        // the node is left exactly as the superclass built it.
        if (Build.VERSION.SDK_INT >= 21) {
            Resources resources = view.getResources();
            int resId = this.descriptionResId;
            // The label is looked up from the view's own resources on every node initialization,
            // so it follows the current locale and configuration.
            CharSequence text = resources.getText(resId);
            // 16 is the click action id; this replaces its spoken description.
            AccessibilityNodeInfo.AccessibilityAction action = new AccessibilityNodeInfo.AccessibilityAction(16, text);
            info.addAction(action);
        }
    }
}
