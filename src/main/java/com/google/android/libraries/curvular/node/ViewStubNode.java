/*
 * Property node whose view is a CurvularViewStub standing in for a wrapped node. The stub is
 * attached and then given the wrapped node, the lazy flag and an optional layout binding. The
 * node's fallback style comes from the wrapped node.
 */
package com.google.android.libraries.curvular.node;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.curvular.CurvularViewStub;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewFactory2;

/**
 * A {@link PropertyNode} subclass which returns a {@link CurvularViewStub} instance to replace the
 * actually-needed view.
 */
public class ViewStubNode extends PropertyNode {

    private final PropertyNode wrappedProperty;
    private final boolean lazy;
    private final @f.a.a_2 LayoutBinding<?, ?> binding;

    public ViewStubNode(PropertyNode wrappedProperty, boolean lazy, @f.a.a_2 LayoutBinding<?, ?> binding, Node[] children) {
        super(children);
        this.wrappedProperty = wrappedProperty;
        this.lazy = lazy;
        this.binding = binding;
    }

    @Override
    public final Placeholder createStyle() {
        // getStyle calls this only when no child supplies a style and none is cached, so the stub
        // takes the wrapped node's style instead of a generic default.
        return this.wrappedProperty.getStyle();
    }

    @Override
    public final View createView(ViewFactory2 viewFactory, int widthSpec, int heightSpec, @f.a.a_2 Integer parameter1, @f.a.a_2 ViewGroup viewGroup, boolean param2) {
        // The stub's context comes from the factory using the extra Integer and the parent, with
        // null attributes; the width and height specs are unused.
        CurvularViewStub viewStub = new CurvularViewStub(viewFactory.createContext(parameter1, viewGroup), null);
        viewFactory.attachView(viewGroup, viewStub, param2);
        PropertyNode wrappedProperty = this.wrappedProperty;
        boolean pending = this.lazy;
        LayoutBinding<?, ?> binding = this.binding;
        // The stored stub fields are copied unchanged onto the stub after it is attached.
        viewStub.viewFactory = wrappedProperty;
        viewStub.pending = pending;
        viewStub.binding = binding;
        return viewStub;
    }

}
