/*
 * View editor used by ActionMap. It extends InteractiveRemoteViewsNullImpl and overrides only
 * setOnClick, recording each click action under a VIEW-type target built from the view id. No
 * RemoteViews are touched, so rerunning a layout's populate step here yields only its
 * target-to-action pairs.
 */
package com.google.android.apps.gmm.notification.interactive.api;

import com.google.android.apps.gmm.notification.interactive.impl.AutoValue_InteractionTargetBuilder;
import com.google.android.apps.gmm.notification.interactive.impl.InteractionTarget;
import com.google.android.apps.gmm.notification.interactive.impl.InteractionType;
import com.google.common.c.ex;

final class ViewActionCollector extends com.google.android.apps.gmm.notification.interactive.impl.InteractiveRemoteViewsNullImpl {
    public final ex<InteractionTarget, InteractiveAction> actions = new ex<>();

    @Override // com.google.android.apps.gmm.notification.interactive.impl.InteractiveRemoteViewsNullImpl
    public final void setOnClick(int viewId, InteractiveAction action) {
        ex<InteractionTarget, InteractiveAction> exVar = this.actions;
        InteractionTarget interactionTarget = new AutoValue_InteractionTargetBuilder().setType(InteractionType.VIEW).setViewId(viewId).build();
        // For ordinal 0 the new target must carry a view id, or IllegalStateException is thrown.
        // Other ordinals pass unchecked.
        switch (interactionTarget.type().ordinal()) {
            case 0:
                if (!interactionTarget.viewId().isPresent()) {
                    throw new IllegalStateException(String.valueOf("View targets must provide a view id."));
                }
                break;
        }
        // Each setOnClick call adds one target and action pair to the actions field through a.
        exVar.a(interactionTarget, action);
    }
}
