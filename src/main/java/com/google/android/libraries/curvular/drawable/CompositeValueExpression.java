package com.google.android.libraries.curvular.drawable;

/** A value expression made of parts; it is dynamic when any part is. */
public interface CompositeValueExpression extends ValueExpression {
  boolean isDynamic();
}
