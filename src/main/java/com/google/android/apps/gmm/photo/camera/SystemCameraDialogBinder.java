/*
 * Long-click action from the controller's getOnLongClickAction. It shows a popup anchored to the
 * pressed view with one logged entry that opens the system camera.
 */
package com.google.android.apps.gmm.photo.camera;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.support.ActionPopupMenu;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.common.a.bf;
import com.google.common.c.en;

final class SystemCameraDialogBinder implements ViewModelViewCallback<PhotoPickerViewModel> {
    public final LiveCameraController controller;

    SystemCameraDialogBinder(LiveCameraController liveCameraController) {
        this.controller = liveCameraController;
    }

    @Override
    public final void callWithView(PhotoPickerViewModel photoPickerViewModel, View view) {
        ActionPopupMenu create = this.controller.popupMenuFactory.create(view);
        ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder();
        actionButtonBuilder.title = this.controller.context.getString(R.string.OPEN_SYSTEM_CAMERA);
        com.google.common.logging.aq eventCode = com.google.common.logging.aq.wo;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams build = builder.build();
        // Warns when the params carry no server ei, no server ved and no client leaf ve; the
        // button still gets them.
        if (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) {
            Logger.warn("Attempted to build invalid UE3 params.");
        }
        actionButtonBuilder.loggingParams = build;
        // The click is handled by ExpandPlacesheetClickListener, which reaches the fragment
        // through this binder's controller field.
        actionButtonBuilder.onClick = new ExpandPlacesheetClickListener(this);
        create.setItems(en.a(new ActionButtonModel(actionButtonBuilder)));
        create.show();
    }
}
