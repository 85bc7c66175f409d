/*
 * Routes an event to a StartPageLogger held as the payload and starts its impression logging, but
 * only while the logger is active and the system AccessibilityManager reports touch exploration
 * off. The variant fixed at construction picks the branch. Variants 0 and 1 behave the same way,
 * and any other value throws once an event arrives.
 */
package com.google.android.apps.gmm.startpage;

import android.view.accessibility.AccessibilityManager;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class AccessibilityEventSubscriber<T> extends TypedEvent<T> {
    private final int variant;

    AccessibilityEventSubscriber(int variant, Class<?> cls, T obj, ThreadType threadType) {
        super(cls, obj, threadType);
        this.variant = variant;
    }

    @Override
    public final void onEvent(Object obj) {
        switch (this.variant) {
            case 0:
                StartPageLogger startPageLogger = (StartPageLogger) this.payload;
                if (startPageLogger.isActive) {
                    // With touch exploration on, the event is dropped and startLogging is skipped;
                    // the obj argument is never read in either branch.
                    if (!((AccessibilityManager) startPageLogger.activity.getSystemService("accessibility")).isTouchExplorationEnabled()) {
                        startPageLogger.startLogging();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                StartPageLogger startPageLogger2 = (StartPageLogger) this.payload;
                if (startPageLogger2.isActive) {
                    if (!((AccessibilityManager) startPageLogger2.activity.getSystemService("accessibility")).isTouchExplorationEnabled()) {
                        startPageLogger2.startLogging();
                        return;
                    }
                    return;
                }
                return;
            default:
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
