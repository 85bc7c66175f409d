package com.google.android.libraries.curvular;

/** A layout paired with the view model to bind it to, under the short names; see BindingSpec. */
public abstract class ca<T> {}
