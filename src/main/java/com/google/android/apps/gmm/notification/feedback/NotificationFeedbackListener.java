/*
 * Fragment component whose single callback, onFeedback, receives a ChartCache.
 */
package com.google.android.apps.gmm.notification.feedback;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface NotificationFeedbackListener extends FragmentComponent {
    void onFeedback(ChartCache cache);
}
