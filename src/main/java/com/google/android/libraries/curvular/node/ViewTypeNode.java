/*
 * Node whose view is created as an instance of a given View class, with all creation arguments
 * passed to the factory.
 */
package com.google.android.libraries.curvular.node;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.curvular.ViewFactory2;

/**
 * {@link PropertyNode} subclass which creates its view as an instance of the given view class.
 */
public class ViewTypeNode extends com.google.android.libraries.curvular.f.h_2 {

    /**
     * Passed unchanged to ViewFactory2.inflateAs on every createView call.
     */
    public final Class<? extends View> viewClass;

    public ViewTypeNode(Class<? extends View> viewClass, Node... properties) {
        super(properties);
        this.viewClass = viewClass;
    }

    @Override
    public final View createView(ViewFactory2 viewFactory, int widthSpec, int heightSpec, @f.a.a_2 Integer parameter1, @f.a.a_2 ViewGroup viewGroup, boolean param2) {
        // Unlike ViewIdNode, this passes the size specs and the extra Integer to the factory as
        // well.
        return viewFactory.inflateAs(this.viewClass, widthSpec, heightSpec, parameter1, viewGroup, param2);
    }

}
