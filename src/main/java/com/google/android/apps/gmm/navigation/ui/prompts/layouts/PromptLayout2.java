/*
 * Describes a frame layout that stacks the shared prompt item layout with a ProgressBarLayout
 * whose model is the prompt's overlay. The step model is created on demand before it is read. The
 * overlay is passed as the progress bar's source, so its width and height set the ring's progress
 * and maximum.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.DetailedPromptStepModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class PromptLayout2 extends ViewModelBinder<DetailedPromptStepModel> {
    PromptLayout2() {
    }

    @Override
    protected final PropertyNode getLayout() {
        Node[] nodeArr = new Node[2];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (DetailedPromptStepModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // As the first child of the frame, the item layout is drawn beneath the progress bar added
        // next.
        nodeArr[0] = NavPromptLayout.buildItemLayout(viewModel);
        ProgressBarLayout progressBarLayout = new ProgressBarLayout();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (DetailedPromptStepModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // bindingWithSource gives the nested ProgressBarLayout the overlay as its own model,
        // instead of the DetailedPromptStepModel.
        nodeArr[1] = LayoutFactory.bindingWithSource(progressBarLayout, viewModel.getOverlay(), new Node[0]);
        return LayoutFactory.frameLayoutBinder(nodeArr);
    }
}
