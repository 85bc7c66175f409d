package com.google.android.libraries.curvular.drawable;

/** A value expression that always depends on the view model. */
public interface DynamicValueExpression extends ValueExpression {}
