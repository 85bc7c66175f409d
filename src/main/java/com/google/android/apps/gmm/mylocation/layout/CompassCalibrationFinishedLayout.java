/*
 * Builds the view shown when compass calibration finishes: a blue background holding a title and a
 * success image, all in one LinearLayout binder. Like the other layouts, it tags the root with UE3
 * logging params. It reads nothing from its MyLocationViewModel, so its content is always the
 * same.
 */
package com.google.android.apps.gmm.mylocation.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.mylocation.viewmodel.MyLocationViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

public class CompassCalibrationFinishedLayout extends ViewModelBinder<MyLocationViewModel> {

    @Override
    protected final PropertyNode getLayout() {
        // There are six root nodes: background, gravity, orientation and logging params, then the
        // title and the image.
        Node[] rootNodes = new Node[6];
        rootNodes[0] = LayoutFactory.backgroundColor(AndroidResource.color(R.color.qu_google_blue_500));
        Integer gravityCenter = 17;
        rootNodes[1] = LayoutFactory.gravity(gravityCenter);
        rootNodes[2] = LayoutFactory.orientation(Integer.valueOf(1));
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = EventCode.COMPASS_CALIBRATION_FINISHED;
        Ue3LoggingParams params = paramsBuilder.build();
        // Logs only when all three identifiers are missing, although clientLeafVe is assigned just
        // above; the params are bound either way.
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        rootNodes[3] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, params, NoOpBindingListener.INSTANCE);
        // The title's properties are written inline, and its padding uses the padding_content
        // dimension resource rather than an encoded dp value.
        rootNodes[4] = LayoutFactory.styledGroup(R.layout.viewbinder_textboxtextview_internal,
            new Node[]{LayoutFactory.text(Integer.valueOf(R.string.COMPASS_CALIBRATION_FINISHED_DIALOG_TITLE)),
            LayoutFactory.textAlignment(Integer.valueOf(4)), LayoutFactory.layoutWidth(Integer.valueOf(-1)),
            LayoutFactory.padding((Object) AndroidResource.dimension(R.dimen.padding_content)),
            Typography.largeSheetTitleTintedStyle()});
        // The image is centered by layout gravity and padded above and below by padding_main.
        rootNodes[5] = LayoutFactory.imageViewBinder(LayoutFactory.layoutGravity(gravityCenter),
            LayoutFactory.paddingTop(AndroidResource.dimension(R.dimen.padding_main)),
            LayoutFactory.paddingBottom(AndroidResource.dimension(R.dimen.padding_main)),
            LayoutFactory.src(AndroidResource.drawable(R.drawable.compasssuccess)));
        return LayoutFactory.linearLayoutBinder(rootNodes);
    }
}
