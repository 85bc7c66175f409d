package com.google.android.libraries.curvular.drawable;

/** A value of a layout that may depend on the view model. */
public interface ValueExpression {}
