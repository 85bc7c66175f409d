/*
 * Accessibility delegate that keeps the default node setup from super. It then marks the node not
 * clickable and, on API 21 and above, removes the action held in the d field of b_2.b.
 */
package com.google.android.apps.gmm.directions.commute.immersive.layout;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

final class NonClickableAccessibilityDelegate extends View.AccessibilityDelegate {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        android.support.v4.view.a.a_2 nodeInfo = new android.support.v4.view.a.a_2(accessibilityNodeInfo);
        nodeInfo.a.setClickable(false);
        android.support.v4.view.a.b_2 action = android.support.v4.view.a.b_2.b;
        // removeAction(AccessibilityAction) exists only from API 21, so on older versions the node
        // only loses its clickable flag.
        if (Build.VERSION.SDK_INT >= 21) {
            nodeInfo.a.removeAction((AccessibilityNodeInfo.AccessibilityAction) action.d);
        }
    }
}
