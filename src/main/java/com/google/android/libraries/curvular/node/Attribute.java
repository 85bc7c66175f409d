package com.google.android.libraries.curvular.node;

import com.google.android.libraries.curvular.ViewModel;

/**
 * A node that sets one attribute of the view of its {@link PropertyNode}; every {@link Property2}
 * is one.
 */
public interface Attribute<V extends ViewModel>
    extends Node, Property<V>, com.google.android.libraries.curvular.nodes.Property<V>,
        com.google.android.libraries.curvular.layout.Property<V>,
        com.google.android.libraries.curvular.nodes.Attribute<V>,
        com.google.android.libraries.curvular.nodes.AttributeNode<V>,
        com.google.android.libraries.curvular.nodes.NodeAttribute<V>,
        com.google.android.libraries.curvular.layout.LayoutProperty<V> {}
