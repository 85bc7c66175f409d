/*
 * Builds a map from interaction targets to actions. It runs a layout's populate step against a
 * ViewActionCollector instead of real views, so InteractiveReceiver can find the action for a
 * clicked target.
 */
package com.google.android.apps.gmm.notification.interactive.api;

import com.google.android.apps.gmm.notification.interactive.impl.InteractionTarget;
import com.google.android.apps.gmm.notification.interactive.impl.InteractiveNotificationBuilderImpl;

import java.util.Map;

final class ActionMap<ViewModel extends DispatchedModel<?>, Layout extends NotificationRenderer<?, ViewModel>> {
    public final Map<InteractionTarget, InteractiveAction> actions;

    public ActionMap(Layout layout, ViewModel viewModel) {
        ViewActionCollector collector = new ViewActionCollector();
        // The populate step must call setOnClick for the same views it used when the notification
        // was rendered, or those targets will be absent from the map.
        layout.populate(new InteractiveNotificationBuilderImpl(collector), viewModel);
        this.actions = collector.actions.a();
    }
}
