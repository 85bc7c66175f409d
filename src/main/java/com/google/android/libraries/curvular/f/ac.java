package com.google.android.libraries.curvular.f;

import com.google.android.libraries.curvular.ViewModel;

/** A view attribute under the short package name; every Property2 is one. */
public interface ac<V extends ViewModel> extends com.google.android.libraries.curvular.node.ac<V> {}
