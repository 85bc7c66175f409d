/*
 * Sends one accessibility announcement, carrying the dismiss string, the first time an animator it
 * listens to starts while accessibility is on.
 */
package com.google.android.libraries.material.featurehighlight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.google.android.apps.maps.R;

/**
 * Tells an accessibility user, once, when the highlight starts pulsing, how it is dismissed; the
 * pulse itself is not seen.
 */
final class PulseAnnouncementListener extends AnimatorListenerAdapter {
    private final Context context;
    private boolean announced;

    PulseAnnouncementListener(Context context) {
        this.context = context;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // The flag is set only after a send, so a start while accessibility is off leaves the
        // announcement for a later start of the same listener.
        if (announced || manager == null || !manager.isEnabled()) {
            return;
        }
        announced = true;
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        event.getText().add(context.getString(R.string.libraries_material_featurehighlight_dismiss));
        manager.sendAccessibilityEvent(event);
    }
}
