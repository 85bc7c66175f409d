package com.google.android.libraries.curvular.f;

/** A node with children under the short package name; every PropertyContainer is one. */
public abstract class j_2<T extends com.google.android.libraries.curvular.node.Node>
    extends com.google.android.libraries.curvular.node.j_2<T> {}
