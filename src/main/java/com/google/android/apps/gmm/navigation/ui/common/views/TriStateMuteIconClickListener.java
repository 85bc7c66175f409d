/*
 * Handles a tap on one tri-state mute icon. It reports the icon's alert level and its description,
 * resolved with the icon's context, to the alert callback, then records the interaction and logs a
 * click for the action tag of a separate view.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import android.view.View;

import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.api.UserEventComponent;
import com.google.android.apps.gmm.ai.api.UserEventReporter;
import com.google.android.apps.gmm.ai.tags.ActionTag;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.interaction.api.InteractionComponent;
import com.google.common.a.ba;

final class TriStateMuteIconClickListener implements View.OnClickListener {
    private final TriStateMuteAlertCallback listener;
    private final View toTag;
    private final TriStateMuteIconView view;

    TriStateMuteIconClickListener(TriStateMuteIconView triStateMuteIconView, TriStateMuteAlertCallback triStateMuteAlertCallback, View view) {
        this.view = triStateMuteIconView;
        this.listener = triStateMuteAlertCallback;
        this.toTag = view;
    }

    @Override
    public final void onClick(View view) {
        // Unlike MuteIconClickListener, there is no fallback for a null description, so
        // defaultDescription has to be set through the single-icon binding before a tap.
        this.listener.onAlertChanged(this.view.alertMuteLevel, this.view.defaultDescription.b(this.view.getContext()));
        UserEventReporter reporter = ComponentFactoryHolder.componentFactory.getComponent(UserEventComponent.class).userEventReporter();
        ComponentFactoryHolder.componentFactory.getComponent(InteractionComponent.class).recordInteraction();
        ActionTag tag = ActionTagReader.readTag(this.toTag);
        if (!ba.a(tag, ActionTag.EMPTY) && tag != null) {
            reporter.reportClick(tag);
        }
    }
}
