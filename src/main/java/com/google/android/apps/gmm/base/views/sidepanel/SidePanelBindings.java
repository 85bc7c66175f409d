/*
 * Entry points for building side panels declaratively. collapsibleView and staticView create view
 * nodes, and the three attribute methods create property bindings keyed by SidePanelAttribute that
 * all go through the one shared handler. When a binding is applied, that handler calls the
 * package-private setters here, which write straight into the panel's fields; a null value resets
 * each field to its default.
 */
package com.google.android.apps.gmm.base.views.sidepanel;

import android.content.Context;

import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.builder.PropertyBinding;
import com.google.android.libraries.curvular.builder.SimpleViewTypeNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.drawable.Dimension;

import javax.annotation.Nullable;

public final class SidePanelBindings
{

    public static ViewTypeNode collapsibleView(Node... nodes) {
        return new SimpleViewTypeNode(CollapsibleSidePanelView.class, nodes);
    }

    public static ViewTypeNode staticView(Node... nodes) {
        return new SimpleViewTypeNode(StaticSidePanelView.class, nodes);
    }

    /**
     * The id is later looked up with findViewById inside the panel.
     */
    public static <T extends ViewModel> PropertyBinding<T> closeButtonViewIdAttr(Integer integer) {
        return Evaluators.createExpression(SidePanelAttribute.CLOSE_BUTTON_VIEW_ID, integer, bindings);
    }

    public static <T extends ViewModel> PropertyBinding<T> collapsedExposurePixelsAttr(Dimension dimension) {
        return Evaluators.createExpression(SidePanelAttribute.COLLAPSED_EXPOSURE_PIXELS, dimension, bindings);
    }

    public static <T extends ViewModel> PropertyBinding<T> collapsibleViewIdAttr(Integer integer) {
        return Evaluators.createExpression(SidePanelAttribute.COLLAPSIBLE_VIEW_ID, integer, bindings);
    }

    /**
     * Null maps to -1, meaning the panel has no close button.
     */
    static boolean setCloseButtonViewId(@Nullable Integer integer, CollapsibleSidePanelView view) {
        int viewId;
        if (integer != null) {
            viewId = integer.intValue();
        } else {
            viewId = -1;
        }
        view.closeButtonViewId = viewId;
        return true;
    }

    /**
     * The dimension is converted with the panel's own context; null gives 0, so the panel
     * collapses completely.
     */
    static boolean setCollapsedExposurePixels(@Nullable Dimension dimension, CollapsibleSidePanelView view) {
        Context context;
        int pixels;
        if (dimension != null) {
            context = view.getContext();
            pixels = dimension.getPixelSize(context);
        } else {
            pixels = 0;
        }
        view.collapsedExposurePixels = pixels;
        return true;
    }

    /**
     * Null maps to -1, meaning the first child is the collapsible view.
     */
    static boolean setCollapsibleViewId(@Nullable Integer integer, CollapsibleSidePanelView view) {
        int viewId;
        if (integer != null) {
            viewId = integer.intValue();
        } else {
            viewId = -1;
        }
        view.collapsibleViewId = viewId;
        return true;
    }

    /**
     * One handler shared by every binding created here.
     */
    private static final EventHandler bindings = new SidePanelBindingHandler(new SidePanelBindings());

}
