package com.google.android.libraries.curvular.node;

import com.google.android.libraries.curvular.ViewModel;

/** A view attribute under the short names; every {@link Property2} is one. */
public interface ac<V extends ViewModel> extends Attribute<V> {}
