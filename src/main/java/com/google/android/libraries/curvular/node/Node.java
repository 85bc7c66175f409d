package com.google.android.libraries.curvular.node;

/**
 * The structure of every part of the Curvular semantic layout tree.
 *
 * <p>Child classes may implement other interfaces, like {@link Property2}, in order to also serve
 * other purposes.
 */
public interface Node extends com.google.android.libraries.curvular.f.m {

    /**
     * A placeholder node which can be used in place of actual nodes that has no effect on its host
     * node.
     */
    Node NONE = new EmptyNode();

}
