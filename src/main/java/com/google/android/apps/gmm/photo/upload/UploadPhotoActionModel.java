/*
 * Supplies the sheet's upload button. Its label comes from photoStatus's upload text, its logging
 * params are tagged aq.bT, and a click opens the select-and-upload photo flow as a new fragment on
 * the hosting activity. The flow receives the controller's event callback, event registrar and
 * place type, so it shares them with the rest of the sheet.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptions;
import com.google.android.apps.gmm.photo.picker.UploadMode;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.ActionResult;

final class UploadPhotoActionModel implements UploadActionModel {
    private final PhotoUploadController2 sheet;

    UploadPhotoActionModel(PhotoUploadController2 sheet) {
        this.sheet = sheet;
    }

    @Override
    public final String getText() {
        return this.sheet.photoStatus.getUploadButtonText();
    }

    @Override
    public final Ue3LoggingParams getUe3Params() {
        // Sets only clientLeafVe. The invalid-params message is logged only when bf.a holds for
        // both server fields and clientLeafVe is null, and the params are returned either way.
        com.google.common.logging.aq eventCode = com.google.common.logging.aq.bT;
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
        BaseFragmentActivity fragmentActivity = ((BaseFragment) this.sheet.fragment).activity;
        // Without an activity the click does nothing, but it still returns ActionResult.INSTANCE.
        if (fragmentActivity != null) {
            PhotoFlowOptions photoFlowOptions = PhotoFlowOptions.builder()
                    .setPlace(this.sheet.photoStatus.getPlace())
                    .setNotificationType(this.sheet.notificationType)
                    .build();
            UploadMode uploadMode = UploadMode.SELECT_AND_UPLOAD;
            PhotoUploadController2 sheet = this.sheet;
            // The options carry the place and the notification type. The flow also gets
            // SELECT_AND_UPLOAD, true, and null as its last argument.
            PhotoUploadFlowFragment photoFlow = PhotoUploadFlowFragment.newInstance(
                    photoFlowOptions,
                    uploadMode,
                    true,
                    sheet.photoEvents,
                    sheet.eventRegistrar,
                    sheet.placeType,
                    null);
            // A null flow fragment raises NullPointerException instead of being shown.
            if (photoFlow == null) {
                throw new NullPointerException();
            }
            fragmentActivity.showFragment(photoFlow, photoFlow.getFragmentType());
        }
        return ActionResult.INSTANCE;
    }
}
