package com.google.android.libraries.curvular.nodes;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.Node;

/** The name some layouts give {@link com.google.android.libraries.curvular.node.Attribute}. */
public interface Property<V extends ViewModel> extends Node {}
