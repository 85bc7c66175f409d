/*
 * Backs a navigation voice button. A click logs a user action with UE3 params naming the
 * navigation action button, then starts listening on a recognizer fetched from the provider at
 * click time. The other getters return fixed values, except compact mode, which depends on the
 * device form factor.
 */
package com.google.android.apps.gmm.navigation.ui.common.alerts;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationModeViewModel;
import com.google.android.apps.gmm.shared.device.FormFactor;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.bw;

import javax.inject.Provider;

public final class VoiceMenuItem implements NavigationModeViewModel {
    private final Provider<VoiceRecognizer> voiceService;
    private final Context context;
    private final EventLogger logger;

    public VoiceMenuItem(
            Provider<VoiceRecognizer> voiceService,
            EventLogger logger,
            Context context) {
        this.voiceService = voiceService;
        this.logger = logger;
        this.context = context;
    }

    @Override
    public DefaultInstanceHolder onClick() {
        UserActionEvent event = new UserActionEvent(bw.GENERIC_CLICK);
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.NAVIGATION_ACTION_BUTTON;
        Ue3LoggingParams params = builder.build();
        // Reports an error, without throwing, if the params carry no server ids and no client
        // leaf; the action is logged either way.
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        logger.logUserAction(event, params);
        // The recognizer is fetched on each click rather than at construction, so the provider is
        // consulted only when voice is used.
        voiceService.get().startListening();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public Boolean isDimmed() {
        return true;
    }

    @Override
    public Boolean isSmallScreen() {
        return false;
    }

    @Override
    public Boolean isCompactMode() {
        // Any form factor other than PHONE_LANDSCAPE yields true.
        return !FormFactor.PHONE_LANDSCAPE.equals(FormFactor.of(this.context));
    }
}
