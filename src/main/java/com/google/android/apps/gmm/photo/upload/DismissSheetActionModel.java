/*
 * Supplies the dismiss button of the upload sheet. Its label and logging params come from the
 * shared controller, and a click hands the controller's place state to its HereManager.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.ActionResult;

final class DismissSheetActionModel implements UploadActionModel {
    private final PhotoUploadController2 sheet;

    DismissSheetActionModel(PhotoUploadController2 sheet) {
        this.sheet = sheet;
    }

    @Override
    public final String getText() {
        return this.sheet.photoStatus.getDismissButtonText();
    }

    @Override
    public final Ue3LoggingParams getUe3Params() {
        // Sets only clientLeafVe, to aq.bV. The message below is logged only when bf.a holds for
        // both server fields and build() returned a null clientLeafVe; the params are returned
        // either way.
        com.google.common.logging.aq eventCode = com.google.common.logging.aq.bV;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)) {
            if (params.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
        }
        return params;
    }

    @Override
    public final ActionResult onClick() {
        PhotoUploadController2 sheet = this.sheet;
        // Passes false as the second argument, with the place type, photo-taken flag and fragment
        // read from the controller at click time.
        sheet.placeSheetHost.updateState(sheet.placeType, false, sheet.isPhotoTakenFromPlace, sheet.fragment);
        return ActionResult.INSTANCE;
    }
}
