/*
 * Decides whether and how the repeated-use shortcut prompt is shown, as a TutorialRequest for
 * SMART_DRIVE_SHORTCUT_REPEATED_USE. Eligibility uses only state read at call time. It needs no
 * active auto navigation, more than three recorded free-nav launches, a passing fragment-manager
 * check and no shortcut recorded yet. tryShow either logs counterfactual impressions when
 * repressed or posts a ShowShortcutTutorialTask to the UI thread.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.shortcut;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialRequest;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.logging.df;
import com.google.maps.entity.TutorialType;

public final class RepeatedUseShortcutTutorial implements TutorialRequest {
    private final EventLogger ue3Logger;
    private final StateProvider autoNavController;
    private final PreferenceStore preferences;
    private final ShortcutTutorialContext tutorialContext;
    private final TutorialManager tutorialManager;
    /**
     * The stored launch count must be strictly greater than this value, which the private
     * constructor fixes at 3.
     */
    private final int repeatedUseThreshold;
    @f.b.a_2
    public RepeatedUseShortcutTutorial(PreferenceStore preferences, ShortcutTutorialContext tutorialContext, TutorialManager tutorialManager, EventLogger ue3Logger, StateProvider autoNavController) {
        // The injected public constructor delegates to the private one; the byte argument only
        // selects that overload.
        this(preferences, tutorialContext, tutorialManager, ue3Logger, autoNavController, (byte) 0);
    }

    private RepeatedUseShortcutTutorial(PreferenceStore preferences, ShortcutTutorialContext tutorialContext, TutorialManager tutorialManager, EventLogger ue3Logger, StateProvider autoNavController, byte unused) {
        this.preferences = preferences;
        this.tutorialContext = tutorialContext;
        this.tutorialManager = tutorialManager;
        this.ue3Logger = ue3Logger;
        this.autoNavController = autoNavController;
        this.repeatedUseThreshold = 3;
    }

    @Override
    public final TutorialType getType() {
        return TutorialType.SMART_DRIVE_SHORTCUT_REPEATED_USE;
    }

    @Override
    public final boolean isEligible() {
        // The comparison is strict: a freeNavLaunchCount of 3 is not enough but 4 is, and a
        // missing count reads as 0. FreeNavCreateShortcutActivity sets fnShortcutCreated, which
        // ends these prompts.
        return !this.autoNavController.isActive() && this.preferences.getInt(SettingKey.freeNavLaunchCount, 0) > this.repeatedUseThreshold && android.support.v4.a.a.c_2.a(this.tutorialContext.fragmentManager) && !this.preferences.getBoolean(SettingKey.fnShortcutCreated, false);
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
        // Returns NONE when the manager reports this type VISIBLE, and VISIBLE otherwise.
        return this.tutorialManager.getVisibility(TutorialType.SMART_DRIVE_SHORTCUT_REPEATED_USE) == TutorialVisibility.VISIBLE ? TutorialVisibility.NONE : TutorialVisibility.VISIBLE;
    }

    @Override
    public final boolean tryShow(TutorialVisibility visibility) {
        // When repressed, no dialog is shown. Counterfactual impressions are logged for the
        // dialog's event code and for the exit and enter elements that RepeatedUseShortcutDialog
        // hands its model.
        if (visibility == TutorialVisibility.REPRESSED) {
            ParamsBuilder2 dialogBuilder = Ue3LoggingParams.builder();
            dialogBuilder.visualElementTypes.a(df.VISIBILITY_REPRESSED_COUNTERFACTUAL);
            dialogBuilder.clientLeafVe = aq.sf;
            Ue3LoggingParams dialogParams = dialogBuilder.build();
            if (bf.a(dialogParams.serverEi) && bf.a(dialogParams.serverVed) && dialogParams.clientLeafVe == null) {
                Logger.warn("Attempted to build invalid UE3 params.");
            }
            this.ue3Logger.logParams(dialogParams);
            ParamsBuilder2 exitBuilder = Ue3LoggingParams.builder();
            exitBuilder.visualElementTypes.a(df.VISIBILITY_REPRESSED_COUNTERFACTUAL);
            exitBuilder.clientLeafVe = aq.sg;
            Ue3LoggingParams exitParams = exitBuilder.build();
            if (bf.a(exitParams.serverEi) && bf.a(exitParams.serverVed) && exitParams.clientLeafVe == null) {
                Logger.warn("Attempted to build invalid UE3 params.");
            }
            this.ue3Logger.logParams(exitParams);
            ParamsBuilder2 enterBuilder = Ue3LoggingParams.builder();
            enterBuilder.visualElementTypes.a(df.VISIBILITY_REPRESSED_COUNTERFACTUAL);
            enterBuilder.clientLeafVe = aq.sh;
            Ue3LoggingParams enterParams = enterBuilder.build();
            if (bf.a(enterParams.serverEi) && bf.a(enterParams.serverVed) && enterParams.clientLeafVe == null) {
                Logger.warn("Attempted to build invalid UE3 params.");
            }
            this.ue3Logger.logParams(enterParams);
        } else {
            ShortcutTutorialContext tutorialContext = this.tutorialContext;
            TutorialType tutorialType = TutorialType.SMART_DRIVE_SHORTCUT_REPEATED_USE;
            // The task runs later on the UI thread and checks the gate before it creates the
            // dialog.
            tutorialContext.uiScheduler.execute(new ShowShortcutTutorialTask(tutorialContext, tutorialType), ThreadType.UI_THREAD);
        }
        // Returns true on both paths.
        return true;
    }
}
