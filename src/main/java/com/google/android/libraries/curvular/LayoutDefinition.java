package com.google.android.libraries.curvular;

/** {@link ViewModelBinder} under the name that some layouts extend. */
public abstract class LayoutDefinition<T extends ViewModel> extends ViewModelBinder<T> {}
