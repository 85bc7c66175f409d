/*
 * Holds the state behind the alert card: a mute view built from the mute controller's level, and
 * an adapter that sends the user's mute changes back to that controller. The constructor creates
 * the adapter before the mute view because the view takes it as its listener. AlertCardBinding
 * later replaces alertView with a new view built from the current level, which is why that field
 * is public and not final. isCollapsed and isEnabledInNav both evaluate to false.
 */
package com.google.android.apps.gmm.navigation.ui.common.alerts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController;
import com.google.android.apps.gmm.navigation.ui.common.viewmodels.AlertCardViewModel;
import com.google.android.apps.gmm.navigation.ui.common.views.MuteLevelChangedListener;
import com.google.android.apps.gmm.navigation.ui.common.views.MuteViewProperties;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.voice.actions.util.VoiceAvailability;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;

import javax.annotation.Nullable;
import javax.inject.Provider;

public final class AlertCardProvider implements AlertCardViewModel {

    public boolean visible;
    public final EventBus eventBus;
    public final AlertMuteController alertManager;
    public MuteViewProperties alertView;
    public final MuteLevelChangedListener alertListener;
    public boolean loaded = false;

    public AlertCardProvider(Context context,
                             EventBus eventBus,
                             AlertMuteController alertManager,
                             @Nullable TutorialManager tutorial,
                             @Nullable Provider<VoiceRecognizer> voice,
                             ServerParameters serverParameters,
                             PreferenceStore preferences) {
        this.eventBus = eventBus;
        this.alertManager = alertManager;
        this.alertListener = new AlertActionAdapter(alertManager);
        this.visible = false;
        if (tutorial != null && voice != null) {
            // Runs only when both tutorial and voice are non-null, and its result is discarded, so
            // no field here depends on it.
            VoiceAvailability.isAvailable(context, serverParameters.getEnableFeatureParameters());
        }
        this.alertView = new MuteViewProperties(alertManager.getMuteLevel(), alertListener);
    }

    @Override
    public MuteViewProperties getRoadInfo() {
        return alertView;
    }

    @Override
    public Boolean isCollapsed() {
        // The conjunction with false makes this false whatever visible holds.
        return this.visible && Boolean.valueOf(false);
    }

    @Override
    public Boolean isEnabledInNav() {
        return false;
    }
}
