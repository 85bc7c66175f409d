/*
 * Supplies the sheet action labelled with photoStatus's view-place text. Its click opens the
 * camera through the controller's PhotoFlowLauncher instead of changing the sheet directly. Its
 * logging params carry aq.bU, which sets it apart from the dismiss and upload actions, since they
 * use other aq constants.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.photo.media.PhotoFlowAction;
import com.google.android.apps.gmm.photo.picker.LiveCameraOptionBuilderImpl;
import com.google.android.apps.gmm.photo.picker.NextButtonBehavior;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.ActionResult;

final class ExpandPlacesheetActionModel implements UploadActionModel {
    private final PhotoUploadController2 sheet;

    ExpandPlacesheetActionModel(PhotoUploadController2 sheet) {
        this.sheet = sheet;
    }

    @Override
    public final String getText() {
        return this.sheet.photoStatus.getViewPlaceButtonText();
    }

    @Override
    public final Ue3LoggingParams getUe3Params() {
        // Only clientLeafVe is set. The invalid-params message is logged only when bf.a holds for
        // both server fields and clientLeafVe is null after build().
        com.google.common.logging.aq eventCode = com.google.common.logging.aq.bU;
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
        // The camera gets the fragment, the event callback and true. It also gets options built
        // fresh for each click, which request SHOW_FULLY_EXPANDED_PLACESHEET after upload and
        // carry the place from photoStatus.
        sheet.photoFlowLauncher.openCamera(
                sheet.fragment,
                sheet.photoEvents,
                true,
                new LiveCameraOptionBuilderImpl()
                        .setAfterUploadBehavior(PhotoFlowAction.SHOW_FULLY_EXPANDED_PLACESHEET)
                        .setNextButtonBehavior(NextButtonBehavior.BACK)
                        .setPlace(this.sheet.photoStatus.getPlace())
                        .setNextButtonBehavior(NextButtonBehavior.OPEN_UNIFIED_PHOTO_UPLOAD_FLOW)
                        .build());
        return ActionResult.INSTANCE;
    }
}
