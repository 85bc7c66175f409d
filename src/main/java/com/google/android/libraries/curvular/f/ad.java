package com.google.android.libraries.curvular.f;

import com.google.android.libraries.curvular.di;

/** A value computed from the bound view model, under the short package name. */
public interface ad<V extends di, T> extends com.google.android.libraries.curvular.node.ad<V, T> {}
