/*
 * Callback told which WarmUpActions code a warm-up view model just handled.
 */
package com.google.android.apps.gmm.traffic.notification.view;

public interface WarmUpActionListener {
    void onAction(int action);
}
