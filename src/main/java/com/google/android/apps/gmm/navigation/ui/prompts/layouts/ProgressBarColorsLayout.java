/*
 * Describes a horizontal progress bar bound to a ProgressViewModel. Its drawable is a
 * ProgressBarSpec built from the two colors given at construction. Its progress and maximum are
 * the getProgress and getMaxProgress bindings of the view model. The prompt button layouts build
 * one with the card color as start and the progress color as end, and pass it through
 * buildPromptContent into buildCardLayout.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class ProgressBarColorsLayout extends ViewModelBinder<com.google.android.apps.gmm.base.viewmodel.ProgressViewModel> {
    /**
     * The two ends of the ProgressBarSpec, read on every getLayout call and never reassigned.
     */
    private final com.google.android.libraries.curvular.drawable.ColorValue2 startColor;
    private final com.google.android.libraries.curvular.drawable.ColorValue2 endColor;

    public ProgressBarColorsLayout(
            com.google.android.libraries.curvular.drawable.ColorValue2 startColor,
            com.google.android.libraries.curvular.drawable.ColorValue2 endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    protected final com.google.android.libraries.curvular.node.PropertyNode getLayout() {
        com.google.android.libraries.curvular.node.Node[] nodes = new com.google.android.libraries.curvular.node.Node[6];
        nodes[0] = com.google.android.libraries.curvular.LayoutFactory.style(R.style.Widget_AppCompat_ProgressBar_Horizontal);
        // -1 is Android's MATCH_PARENT, so the bar fills its parent's height.
        nodes[1] = com.google.android.libraries.curvular.LayoutFactory.layoutHeight(-1);
        // Both rules take PromptCardLayout.emptyBinding as their value rather than a view
        // reference.
        nodes[2] = com.google.android.libraries.curvular.LayoutFactory.relativeLayoutRules(new ValueBinding[]{
                new Rule(com.google.android.libraries.curvular.AttributeIds.forRule(18), PromptCardLayout.emptyBinding),
                new Rule(com.google.android.libraries.curvular.AttributeIds.forRule(19), PromptCardLayout.emptyBinding),
        });
        // The drawable's colors come from the constructor, with PromptCardLayout.cardDimension as
        // the third spec argument.
        nodes[3] = com.google.android.libraries.curvular.LayoutFactory.progressDrawable(
                new com.google.android.libraries.curvular.drawable.ProgressBarSpec(
                        startColor, endColor, PromptCardLayout.cardDimension));
        // Lazily creates the proxy view model that the bindings are read from.
        if (cachedViewModel == null) {
            // getViewModelType may return a parameterized type, and in that case the proxy is
            // created for its raw class; any other Type is cast straight to Class.
            Type type = getViewModelType();
            cachedViewModel = (com.google.android.apps.gmm.base.viewmodel.ProgressViewModel)
                    com.google.android.libraries.curvular.proxy.ViewModelProxies.create(type instanceof ParameterizedType
                            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[4] = com.google.android.libraries.curvular.LayoutFactory.progress(cachedViewModel.getProgress());
        // The guard is repeated so that the max-progress read below does not depend on the block
        // above having run.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (com.google.android.apps.gmm.base.viewmodel.ProgressViewModel)
                    com.google.android.libraries.curvular.proxy.ViewModelProxies.create(type instanceof ParameterizedType
                            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[5] = com.google.android.libraries.curvular.LayoutFactory.maxProgress(cachedViewModel.getMaxProgress());
        return com.google.android.libraries.curvular.LayoutFactory.progressBarBinder(nodes);
    }
}
