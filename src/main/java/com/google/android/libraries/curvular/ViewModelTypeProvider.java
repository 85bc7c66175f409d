package com.google.android.libraries.curvular;

/**
 * The name that some packages' ViewModelTypeResolverImpl give {@link ViewModelTypeResolver2}: it
 * maps a layout class to the view model type it binds.
 */
public interface ViewModelTypeProvider extends ViewModelTypeResolver2 {}
