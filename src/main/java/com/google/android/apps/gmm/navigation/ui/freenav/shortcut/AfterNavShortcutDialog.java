/*
 * Dialog for the SMART_DRIVE_SHORTCUT_AFTER_NAV tutorial that prompts the user to add the
 * driving-mode shortcut. Its view model is a ShortcutPromptModel built from the injected shortcut
 * manager and session parameters. ShowShortcutTutorialTask creates and shows it.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.shortcut;

import com.google.android.apps.gmm.navigation.ui.drivingmode.DrivingModeDialogFragment;
import com.google.android.apps.gmm.navigation.ui.drivingmode.DrivingModeShortcutManager;
import com.google.android.apps.gmm.navigation.ui.drivingmode.model.FreeNavSheetModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.common.logging.aq;
import com.google.common.logging.dk;
import com.google.maps.entity.TutorialType;

public class AfterNavShortcutDialog extends DrivingModeDialogFragment {
    @f.b.a_2
    public TutorialManager tutorialManager;
    @f.b.a_2
    public DrivingModeShortcutManager freeNavController;
    @f.b.a_2
    public ServerParameters navigationSession;

    public AfterNavShortcutDialog() {
    }

    @Override
    protected final FreeNavSheetModel createViewModel() {
        // The fourth argument becomes the model's enter logging element and the fifth its exit
        // element. AfterNavShortcutTutorial logs these same two codes, plus getEventCode, when
        // showing is repressed.
        return new ShortcutPromptModel(this, this.freeNavController, this.navigationSession, aq.se, aq.sd);
    }

    @Override
    public final aq getEventCode() {
        return aq.sc;
    }

    @Override
    protected final void onDismissed() {
        // Reports the shown time under the same tutorial type that AfterNavShortcutTutorial
        // queries from the manager.
        this.tutorialManager.reportVisibleDuration(TutorialType.SMART_DRIVE_SHORTCUT_AFTER_NAV);
    }

    @Override
    public final dk getUiElement() {
        return getEventCode();
    }
}
