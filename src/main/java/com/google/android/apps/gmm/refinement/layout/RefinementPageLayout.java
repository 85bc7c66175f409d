/*
 * Builds the refinement page as a frame layout that fills the width and wraps its height. The
 * frame holds a toolbar bound to the model's card model. The model's isExpanded value chooses the
 * background, either background resource 0 or the translucent gradient bar. The view model is
 * created the first time it is needed and cached in cachedViewModel, so both bindings read the
 * same instance.
 */
package com.google.android.apps.gmm.refinement.layout;

import com.google.android.apps.gmm.base.layouts.appbar.ToolbarLayout;
import com.google.android.apps.gmm.refinement.viewmodel.RefinementModel;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.binding.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Curvular layout that binds the view model to the refinement page. */
public class RefinementPageLayout extends ViewModelBinder<RefinementModel> {
    /**
     * Shared by all instances; GradientBarBackground builds a new drawable for each context it is
     * asked for.
     */
    private static final DrawableValue gradientBackground = new GradientBarBackground(new Object[0]);

    @Override
    protected final PropertyNode getLayout() {
        Node[] nodeArr = new Node[4];
        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT layout sizes.
        Integer valueOf = Integer.valueOf(-1);
        nodeArr[0] = LayoutFactory.layoutWidth(valueOf);
        nodeArr[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        if (this.cachedViewModel == null) {
            // A parameterized type is reduced to its raw class before ViewModelFactory.create is
            // called, since create takes a Class.
            Type type = resolveViewModelType();
            this.cachedViewModel = (RefinementModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr[2] = Evaluators.selectNode(this.cachedViewModel.isExpanded(), LayoutFactory.backgroundRes(Integer.valueOf(0)), LayoutFactory.backgroundDrawable(gradientBackground));
        ToolbarLayout toolbarLayout = new ToolbarLayout();
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (RefinementModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr[3] = LayoutFactory.bindingWithSource(toolbarLayout, this.cachedViewModel.getCardModel(), new Node[0]);
        return LayoutFactory.frameLayoutBinder(nodeArr);
    }
}
