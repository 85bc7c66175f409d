/*
 * Property node that inflates its view from a layout resource and uses that resource id as its
 * view type.
 */
package com.google.android.libraries.curvular.node;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.curvular.ViewFactory2;

/**
 * A node which inflates its view from the given resource id.
 */
public final class ViewIdNode extends PropertyNode {

    private final int resId;

    public ViewIdNode(int resId, Node... children) {
        super(children);
        this.resId = resId;
    }

    @Override
    public final int getViewType() {
        // Nodes with the same resource id report the same view type.
        return this.resId;
    }

    @Override
    public final View createView(ViewFactory2 viewFactory, int widthSpec, int heightSpec, @f.a.a_2 Integer parameter1, @f.a.a_2 ViewGroup viewGroup, boolean param2) {
        // The size specs and the extra Integer are ignored; only the parent and the attach flag
        // reach the factory.
        return viewFactory.inflate2(this.resId, viewGroup, param2);
    }

}
