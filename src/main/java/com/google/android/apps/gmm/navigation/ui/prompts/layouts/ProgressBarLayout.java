/*
 * Describes a progress bar drawn with CloseProgressDrawable. Its progress comes from a Dimensions
 * model's width and its maximum from the model's height. ProgressBar turns the ratio into the
 * ring's level, so, for example, width 30 and height 60 give a level of 5000, which is half a
 * circle.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import com.google.android.apps.gmm.base.viewmodels.Dimensions;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class ProgressBarLayout extends ViewModelBinder<Dimensions> {
    ProgressBarLayout() {
    }

    @Override
    protected final PropertyNode getLayout() {
        Node[] nodeArr = new Node[4];
        // The platform horizontal progress bar style is passed in through indexedSpacerTwo.
        nodeArr[0] = LayoutFactory.indexedSpacerTwo(android.R.style.Widget_ProgressBar_Horizontal);
        // A new CloseProgressDrawable is passed for each layout build, and the drawable itself is
        // created from it later with a context.
        nodeArr[1] = LayoutFactory.progressDrawable(new CloseProgressDrawable());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (Dimensions) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getWidth is used as the progress value; it is read only after the model is known to be
        // non-null.
        nodeArr[2] = LayoutFactory.progress(viewModel.getWidth());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (Dimensions) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getHeight is used as the maximum, so progress and max together set the fraction of the
        // ring that is drawn.
        nodeArr[3] = LayoutFactory.max(viewModel.getHeight());
        // Zero padding is added after the binder is built, so the ring and icon can fill the whole
        // view.
        return LayoutFactory.progressBarBinder(nodeArr)
                .addAll(new Node[]{LayoutFactory.padding((Object) Integer.valueOf(0))});
    }
}
