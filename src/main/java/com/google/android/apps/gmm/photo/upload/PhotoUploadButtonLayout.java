/*
 * Builds the declarative text-view layout for an UploadActionModel. The label, click handler and
 * UE3 params are read from the bound view model, while line spacing, text size, style, gravity,
 * alignment and blue text color are fixed. createLayout fills a nine-slot node array and hands it
 * to LayoutFactory.textViewBinder.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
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

class PhotoUploadButtonLayout extends com.google.android.libraries.curvular.ViewModelBinder<UploadActionModel> {
    PhotoUploadButtonLayout() {
    }

    @Override
    protected final com.google.android.libraries.curvular.node.PropertyNode createLayout() {
        com.google.android.libraries.curvular.node.Node[] nodeArr = new com.google.android.libraries.curvular.node.Node[9];
        // The view-model proxy is created lazily from the bound type.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (UploadActionModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr[0] = LayoutFactory.text(viewModel.getText());
        // The null check is repeated before each read, so once the instance is set every property
        // reads the same one.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (UploadActionModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr[1] = LayoutFactory.onClick(viewModel.onClick());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (UploadActionModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The params are read once at layout creation and bound as a fixed expression under
        // UE3_PARAMS, with NoOpBindingListener.instance.
        Ue3LoggingParams params = viewModel.getUe3Params();
        nodeArr[2] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params, NoOpBindingListener.instance);
        // Both branches yield the int given to DimensionValue. It is 1538 when a_2.a(6.0) holds;
        // otherwise it is the low 24 bits of a_2.a's rounded result, shifted left 8 and ORed with
        // 0x12.
        nodeArr[3] = LayoutFactory.lineSpacingPadding(new DimensionValue(!com.google.common.o.a_2.a(6.0)
                ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1538), false);
        // The text size uses the same packing, with 14.0, 1792.0 and the constant 3586.
        nodeArr[4] = LayoutFactory.textSize(new DimensionValue(!com.google.common.o.a_2.a(14.0)
                ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
        nodeArr[5] = Typography.body1Style();
        nodeArr[6] = LayoutFactory.gravity(Integer.valueOf(1));
        nodeArr[7] = LayoutFactory.textAlignment(4);
        nodeArr[8] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
        return LayoutFactory.textViewBinder(nodeArr);
    }
}
