/*
 * Handles a tap on one mute icon. It first reports the icon's on-press level and resolved on-press
 * description to the level listener, then records the interaction and logs a click for the action
 * tag found on a separate tag view.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import android.view.View;

import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.api.UserEventComponent;
import com.google.android.apps.gmm.ai.api.UserEventReporter;
import com.google.android.apps.gmm.ai.tags.ActionTag;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteLevel;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.interaction.api.InteractionComponent;
import com.google.android.libraries.curvular.drawable.cg;
import com.google.common.a.ba;

final class MuteIconClickListener implements View.OnClickListener {
    private final MuteLevelChangedListener levelChangedListener;
    private final View toTag;
    private final MuteIconView view;

    MuteIconClickListener(MuteIconView muteIconView, MuteLevelChangedListener muteLevelChangedListener, View view) {
        this.view = muteIconView;
        this.levelChangedListener = muteLevelChangedListener;
        this.toTag = view;
    }

    @Override
    public final void onClick(View view) {
        MuteLevelChangedListener muteLevelChangedListener = this.levelChangedListener;
        MuteIconView muteIconView = this.view;
        AlertMuteLevel alertMuteLevel = muteIconView.mutedLevel;
        cg stringSpec = muteIconView.selectedDescription;
        // mutedLevel and selectedDescription hold what MuteViewBinder copied from
        // getMuteLevelOnPressed and getMuteLevelDescriptionOnPressed. A missing description is
        // sent as an empty string, so the listener never receives null.
        muteLevelChangedListener.onMuteLevelChanged(alertMuteLevel, stringSpec != null ? stringSpec.b(muteIconView.getContext()) : "");
        UserEventReporter reporter = ComponentFactoryHolder.componentFactory.getComponent(UserEventComponent.class).userEventReporter();
        ComponentFactoryHolder.componentFactory.getComponent(InteractionComponent.class).recordInteraction();
        // The tag is read from toTag, not from the clicked view. Nothing is reported when the tag
        // is null or when ba.a matches it with ActionTag.EMPTY.
        ActionTag tag = ActionTagReader.readTag(this.toTag);
        if (!ba.a(tag, ActionTag.EMPTY) && tag != null) {
            reporter.reportClick(tag);
        }
    }
}
