package com.google.android.libraries.curvular;

/** A layout paired with the view model to bind it to, as LayoutFactory.viewBinding makes it; see BindingSpec. */
public abstract class ViewBinding<T extends ViewModel> extends ca<T> {}
