package com.google.android.libraries.curvular.node;

import com.google.android.libraries.curvular.ViewModel;

/**
 * A node that sets one attribute of the view of its {@link PropertyNode}; every {@link Property2}
 * is one.
 */
public interface Attribute<V extends ViewModel> extends Node {}
