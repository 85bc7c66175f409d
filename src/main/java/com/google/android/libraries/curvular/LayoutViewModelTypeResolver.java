package com.google.android.libraries.curvular;

/** The name that a package's ViewModelTypeResolverImpl gives {@link ViewModelTypeResolver2}. */
public interface LayoutViewModelTypeResolver extends ViewModelTypeResolver2 {}
