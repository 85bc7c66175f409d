/*
 * Decides whether and how the after-navigation shortcut prompt is shown, as a TutorialRequest for
 * SMART_DRIVE_SHORTCUT_AFTER_NAV. isEligible needs all of these: a first-seen time at least a
 * minute old, no active auto navigation, a passing fragment-manager check and no shortcut yet
 * recorded in preferences. tryShow then takes one of two paths. When visibility is REPRESSED it
 * logs counterfactual impressions; otherwise it posts a ShowShortcutTutorialTask to the UI thread
 * through the shared ShortcutTutorialContext.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.shortcut;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.shared.net.parameters.RequestQueue;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialRequest;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.au.proto.PlaceDetails3;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.logging.df;
import com.google.maps.entity.TutorialType;

import java.util.concurrent.TimeUnit;

public final class AfterNavShortcutTutorial implements TutorialRequest {
    private static final long ONE_MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1);
    public final com.google.android.libraries.d.a_2 clock;
    private final ServerParameters navigationSession;
    private final PreferenceStore preferences;
    private final TutorialManager tutorialManager;
    private final EventLogger ue3Logger;
    public final ShortcutTutorialContext tutorialContext;
    /**
     * Stays -1 until something assigns this public field, and while it is -1 isEligible returns
     * false. Once it is set, its distance from clock.c() is compared with one minute in
     * milliseconds.
     */
    public long firstSeenTimeMs;
    private final StateProvider autoNavController;

    @f.b.a_2
    public AfterNavShortcutTutorial(com.google.android.libraries.d.a_2 clock, PreferenceStore preferences, ShortcutTutorialContext tutorialContext, ServerParameters navigationSession, StateProvider autoNavController, TutorialManager tutorialManager, EventLogger ue3Logger) {
        this.firstSeenTimeMs = -1;
        this.clock = clock;
        this.preferences = preferences;
        this.tutorialContext = tutorialContext;
        this.navigationSession = navigationSession;
        this.autoNavController = autoNavController;
        this.tutorialManager = tutorialManager;
        this.ue3Logger = ue3Logger;
    }

    @Override
    public final TutorialType getType() {
        return TutorialType.SMART_DRIVE_SHORTCUT_AFTER_NAV;
    }

    @Override
    public final boolean isEligible() {
        boolean eligible = false;
        // Any one of these conditions rejects the request. Example: with firstSeenTimeMs 10,000
        // and clock 50,000 the gap is 40,000, which is under 60,000, so the request is not yet
        // eligible; at clock 70,000 the gap passes. FreeNavCreateShortcutActivity writes
        // fnShortcutCreated, so the prompt stops once a shortcut exists.
        if (this.autoNavController.isActive() || this.firstSeenTimeMs == -1 || this.clock.c() - this.firstSeenTimeMs < ONE_MINUTE_MILLIS || !android.support.v4.a.a.c_2.a(this.tutorialContext.fragmentManager) || this.preferences.getBoolean(SettingKey.fnShortcutCreated, false)) {
            return eligible;
        }
        // A null place-details message is read as the default instance. When its flagOne is set,
        // the request is eligible without consulting RequestQueue.
        PlaceDetails3 placeDetails = this.navigationSession.getNavigationParameters().navigationParams.placeDetails;
        if ((placeDetails == null ? PlaceDetails3.DEFAULT_INSTANCE : placeDetails).flagOne) {
            return true;
        }
        return RequestQueue.isAvailable();
    }

    @Override
    public final int getVisitType() {
        return TutorialTypeIds.DIALOG;
    }

    @Override
    public final boolean isForced() {
        return true;
    }

    @Override
    public final TutorialVisibility getVisibility() {
        // Returns NONE when the manager reports this type VISIBLE, and VISIBLE in every other
        // case.
        return this.tutorialManager.getVisibility(TutorialType.SMART_DRIVE_SHORTCUT_AFTER_NAV) == TutorialVisibility.VISIBLE ? TutorialVisibility.NONE : TutorialVisibility.VISIBLE;
    }

    @Override
    public final boolean tryShow(TutorialVisibility visibility) {
        // When repressed, no dialog is shown. Instead, three counterfactual impressions are
        // logged: one for the dialog's event code and one each for the model's exit and enter
        // elements, matching the codes AfterNavShortcutDialog uses.
        if (visibility == TutorialVisibility.REPRESSED) {
            ParamsBuilder2 dialogBuilder = Ue3LoggingParams.builder();
            dialogBuilder.visualElementTypes.a(df.VISIBILITY_REPRESSED_COUNTERFACTUAL);
            dialogBuilder.clientLeafVe = aq.sc;
            Ue3LoggingParams dialogParams = dialogBuilder.build();
            // Params with no identifying value only raise a warning; they are still logged.
            if (bf.a(dialogParams.serverEi) && bf.a(dialogParams.serverVed) && dialogParams.clientLeafVe == null) {
                Logger.warn("Attempted to build invalid UE3 params.");
            }
            this.ue3Logger.logParams(dialogParams);
            ParamsBuilder2 exitBuilder = Ue3LoggingParams.builder();
            exitBuilder.visualElementTypes.a(df.VISIBILITY_REPRESSED_COUNTERFACTUAL);
            exitBuilder.clientLeafVe = aq.sd;
            Ue3LoggingParams exitParams = exitBuilder.build();
            if (bf.a(exitParams.serverEi) && bf.a(exitParams.serverVed) && exitParams.clientLeafVe == null) {
                Logger.warn("Attempted to build invalid UE3 params.");
            }
            this.ue3Logger.logParams(exitParams);
            ParamsBuilder2 enterBuilder = Ue3LoggingParams.builder();
            enterBuilder.visualElementTypes.a(df.VISIBILITY_REPRESSED_COUNTERFACTUAL);
            enterBuilder.clientLeafVe = aq.se;
            Ue3LoggingParams enterParams = enterBuilder.build();
            if (bf.a(enterParams.serverEi) && bf.a(enterParams.serverVed) && enterParams.clientLeafVe == null) {
                Logger.warn("Attempted to build invalid UE3 params.");
            }
            this.ue3Logger.logParams(enterParams);
        } else {
            ShortcutTutorialContext tutorialContext = this.tutorialContext;
            TutorialType tutorialType = TutorialType.SMART_DRIVE_SHORTCUT_AFTER_NAV;
            // The dialog appears later on the UI thread, and only if the context's gate is open at
            // that moment.
            tutorialContext.uiScheduler.execute(new ShowShortcutTutorialTask(tutorialContext, tutorialType), ThreadType.UI_THREAD);
        }
        // Returns true on both paths, including the repressed one where nothing is displayed.
        return true;
    }
}
