/*
 * Builds the declarative button layout for an UploadActionModel in grey. The label, click handler
 * and UE3 params come from the bound view model. The rest is fixed styling: all-caps grey_900 text
 * on a flat grey background, with medium start and end padding, a FAB-size minimum height and a
 * minimum width. Eleven nodes go to LayoutFactory.buttonBinder in the same order as the grey-white
 * variant, which differs only in text color and background.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class PhotoUploadGreyItemLayout extends com.google.android.libraries.curvular.ViewModelBinder<UploadActionModel> {
    PhotoUploadGreyItemLayout() {
    }

    @Override
    protected final com.google.android.libraries.curvular.node.PropertyNode createLayout() {
        com.google.android.libraries.curvular.node.Node[] nodeArr = new com.google.android.libraries.curvular.node.Node[11];
        // The view-model proxy is created lazily from the bound type.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (UploadActionModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr[0] = LayoutFactory.text(viewModel.getText());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (UploadActionModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr[1] = LayoutFactory.onClick(viewModel.onClick());
        nodeArr[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_900));
        nodeArr[3] = LayoutFactory.allCaps(Boolean.valueOf(true));
        nodeArr[4] = LayoutFactory.backgroundDrawable(Typography.quantumFlatGreyButtonBackground());
        nodeArr[5] = LayoutFactory.textAlignment(4);
        nodeArr[6] = LayoutFactory.paddingStart(Dimensions.mediumSize());
        nodeArr[7] = LayoutFactory.paddingEnd(Dimensions.mediumSize());
        nodeArr[8] = LayoutFactory.minHeight(Dimensions.fabSize());
        // The int for DimensionValue is 51201 when a_2.a(200.0) holds. Otherwise it is the low 24
        // bits of a_2.a(25600.0, HALF_EVEN), shifted left 8 and ORed with 0x11.
        nodeArr[9] = LayoutFactory.minWidth(new DimensionValue(!com.google.common.o.a_2.a(200.0)
                ? (com.google.common.o.a_2.a(25600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 51201));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (UploadActionModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The params are read after the styling nodes and bound once as a constant expression
        // under UE3_PARAMS, with NoOpBindingListener.instance.
        Ue3LoggingParams params = viewModel.getUe3Params();
        nodeArr[10] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params, NoOpBindingListener.instance);
        return LayoutFactory.buttonBinder(nodeArr);
    }
}
