/*
 * Builds the header layout of the upload sheet from an UploadCountModel. An outer frame has its
 * visibility driven by VISIBILITY_TOGGLE, its style from the shared AppStyleConfig, a capped
 * height and the model's background color. Inside it sits an inner frame of fixed height that
 * holds one image view, whose source and background drawables both come from the model.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.values.DimensionSpec;
import com.google.android.libraries.curvular.drawable.DimensionValue;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class PhotoUploadHeaderLayout extends ViewModelBinder<UploadCountModel> {
    PhotoUploadHeaderLayout() {
    }

    @Override
    protected final com.google.android.libraries.curvular.node.PropertyNode createLayout() {
        com.google.android.libraries.curvular.node.Node[] nodeArr = new com.google.android.libraries.curvular.node.Node[5];
        nodeArr[0] = LayoutFactory.visibilityToggleGone(ViewModelBinder.VISIBILITY_TOGGLE);
        // Creates the shared AppStyleConfig with false on first use; later layouts reuse the same
        // static instance.
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(false);
        }
        nodeArr[1] = LayoutFactory.applyStyle(AppStyleConfig.instance);
        // The outer max height and the inner layout height use the same packed value. It is 44801
        // when a_2.a(175.0) holds; otherwise it is the low 24 bits of a_2.a(22400.0, HALF_EVEN),
        // shifted left 8 and ORed with 0x11.
        nodeArr[2] = LayoutFactory.maxHeight(new DimensionValue(!com.google.common.o.a_2.a(175.0)
                ? (com.google.common.o.a_2.a(22400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 44801));
        // The view-model proxy is created lazily from the bound type.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (UploadCountModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr[3] = LayoutFactory.backgroundColor(viewModel.getBackgroundColor());
        com.google.android.libraries.curvular.node.Node[] nodeArr2 = new com.google.android.libraries.curvular.node.Node[4];
        nodeArr2[0] = LayoutFactory.layoutHeight((DimensionSpec) new DimensionValue(!com.google.common.o.a_2.a(175.0)
                ? (com.google.common.o.a_2.a(22400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 44801));
        nodeArr2[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr2[2] = LayoutFactory.layoutGravity(Integer.valueOf(81));
        com.google.android.libraries.curvular.node.Node[] nodeArr3 = new com.google.android.libraries.curvular.node.Node[2];
        // Each read re-checks viewModel and creates it from the raw class of getViewModelType if
        // it is still null.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (UploadCountModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr3[0] = LayoutFactory.src(viewModel.getImage());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (UploadCountModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr3[1] = LayoutFactory.backgroundDrawable(viewModel.getBackground());
        // The image view binder becomes the inner frame's fourth node, and the inner frame, with
        // width -1 and layout gravity 81, becomes the outer frame's fifth.
        nodeArr2[3] = LayoutFactory.imageViewBinder(nodeArr3);
        nodeArr[4] = LayoutFactory.frameLayoutBinder(nodeArr2);
        return LayoutFactory.frameLayoutBinder(nodeArr);
    }
}
