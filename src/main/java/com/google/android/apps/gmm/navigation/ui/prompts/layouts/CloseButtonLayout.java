/*
 * Describes an image view that shows a centered close icon tinted with two greys. It shares the
 * same item layout node that PromptLayout2 uses, built by NavPromptLayout.buildItemLayout from the
 * PromptStepModel.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptStepModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class CloseButtonLayout extends ViewModelBinder<PromptStepModel> {
    CloseButtonLayout() {
    }

    @Override
    protected final PropertyNode getLayout() {
        Node[] nodeArr = new Node[4];
        // The model is created on demand before buildItemLayout receives it, so that call never
        // gets a null view model from this binder.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PromptStepModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The shared item layout node goes first, and the image-specific tint, scaling and source
        // follow it in the same binder.
        nodeArr[0] = NavPromptLayout.buildItemLayout(viewModel);
        ColorValue2 cachedColor = AndroidResource.cachedColor(R.color.google_grey900);
        ColorValue2 cachedColor2 = AndroidResource.cachedColor(R.color.google_grey400);
        nodeArr[1] = LayoutFactory.tint(new DayNightColor(cachedColor, cachedColor2));
        // CENTER draws the icon at its own size in the middle of the view without scaling it, so a
        // view larger than the icon only adds space around it.
        nodeArr[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
        nodeArr[3] = LayoutFactory.src(R.drawable.quantum_ic_close_white_36);
        return LayoutFactory.imageViewBinder(nodeArr);
    }
}
