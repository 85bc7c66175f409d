/*
 * View model shared by both shortcut prompt dialogs, supplying their texts, image resource and
 * logging parameters, plus two actions. The constructor builds the enter and exit logging params
 * once, from the element codes each dialog passes in. getCollapsedLayout asks the shortcut manager
 * to create the shortcut and then dismisses the dialog, while getExpandedLayout only dismisses it.
 * Both actions take effect only while the dialog is visible.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.shortcut;

import android.support.v4.app.s;
import android.support.v4.app.y;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.navigation.ui.drivingmode.DrivingModeDialogFragment;
import com.google.android.apps.gmm.navigation.ui.drivingmode.DrivingModeShortcutManager;
import com.google.android.apps.gmm.navigation.ui.drivingmode.model.FreeNavSheetModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.au.proto.PlaceDetails3;
import com.google.common.a.bf;
import com.google.common.logging.aq;

public final class ShortcutPromptModel implements FreeNavSheetModel {
    private final ServerParameters navigationSession;
    private final DrivingModeShortcutManager freeNavController;
    private final DrivingModeDialogFragment dialog;
    /**
     * Built once in the constructor and returned unchanged by the getters.
     */
    private final Ue3LoggingParams enterAnimation;
    private final Ue3LoggingParams exitAnimation;

    public ShortcutPromptModel(DrivingModeDialogFragment dialog, DrivingModeShortcutManager freeNavController, ServerParameters navigationSession, aq enterVe, aq exitVe) {
        this.dialog = dialog;
        this.freeNavController = freeNavController;
        this.navigationSession = navigationSession;
        ParamsBuilder2 enterBuilder = Ue3LoggingParams.builder();
        enterBuilder.clientLeafVe = enterVe;
        Ue3LoggingParams enterParams = enterBuilder.build();
        if (bf.a(enterParams.serverEi) && bf.a(enterParams.serverVed) && enterParams.clientLeafVe == null) {
            Logger.warn("Attempted to build invalid UE3 params.");
        }
        this.enterAnimation = enterParams;
        ParamsBuilder2 exitBuilder = Ue3LoggingParams.builder();
        exitBuilder.clientLeafVe = exitVe;
        Ue3LoggingParams exitParams = exitBuilder.build();
        if (bf.a(exitParams.serverEi) && bf.a(exitParams.serverVed) && exitParams.clientLeafVe == null) {
            Logger.warn("Attempted to build invalid UE3 params.");
        }
        this.exitAnimation = exitParams;
    }

    @Override
    public final Integer getTopOffset() {
        // Returns the string resource id of the decline label.
        return Integer.valueOf(R.string.DRIVING_MODE_SHORTCUT_PROMPT_NO_THANKS);
    }

    @Override
    public final Integer getBottomOffset() {
        // Returns the string resource id of the add-shortcut label.
        return Integer.valueOf(R.string.DRIVING_MODE_SHORTCUT_PROMPT_ADD_SHORTCUT);
    }

    @Override
    public final Ue3LoggingParams getEnterAnimation() {
        return this.enterAnimation;
    }

    @Override
    public final Ue3LoggingParams getExitAnimation() {
        return this.exitAnimation;
    }

    @Override
    public final String getTitleText() {
        PlaceDetails3 placeDetails = this.navigationSession.getNavigationParameters().navigationParams.placeDetails;
        // The place name from the session parameters serves as the title; a null place-details
        // message reads as the default instance.
        String message = (placeDetails == null ? PlaceDetails3.DEFAULT_INSTANCE : placeDetails).name;
        // Fall back to the bundled message when the server sends none.
        if (bf.a(message)) {
            y host = this.dialog.z_3;
            message = (host != null ? (s) host.a : null).getString(R.string.DRIVING_MODE_SHORTCUT_PROMPT_MESSAGE);
        }
        return message;
    }

    @Override
    public final String getSubtitleText() {
        y host = this.dialog.z_3;
        return (host != null ? (s) host.a : null).getString(R.string.DRIVING_MODE_SHORTCUT_PROMPT_TITLE);
    }

    @Override
    public final Integer getInitialHeight() {
        // Returns the drawable resource id of the add-shortcut illustration, wrapped as an
        // Integer.
        return Integer.valueOf(R.drawable.smartdrive_addshortcut);
    }

    @Override
    public final dk getCollapsedLayout() {
        // Acts only while the dialog is visible; otherwise it just returns the fixed result.
        if (this.dialog.visible) {
            this.freeNavController.createShortcut();
            this.dialog.dismissWith((Object) null);
        }
        return dk.a;
    }

    @Override
    public final dk getExpandedLayout() {
        // Decline path: dismisses the dialog without calling the shortcut manager.
        DrivingModeDialogFragment dialog = this.dialog;
        if (dialog.visible) {
            dialog.dismissWith((Object) null);
        }
        return dk.a;
    }
}
