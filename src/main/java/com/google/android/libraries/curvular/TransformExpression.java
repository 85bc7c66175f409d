/*
 * Transformation step that wraps each incoming property in a new IfThenElseProperty, passing the
 * stored mapper and template followed by the input. The parent transformation is handed to
 * Transformation2 so that steps can be chained, and every call to apply builds a fresh node.
 */
package com.google.android.libraries.curvular;

import com.google.android.libraries.curvular.node.IfThenElseProperty;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.ValueProvider;

/**
 * Transformation that wraps its input in an {@link IfThenElseProperty} built from {@code mapper}
 * and {@code template}.
 */
public final class TransformExpression extends Transformation2 {
  private final ValueProvider mapper;
  private final Property2 template;

  public TransformExpression(Transformation2 parent,
      ValueProvider mapper, Property2 template) {
    super(parent);
    this.mapper = mapper;
    this.template = template;
  }

  @Override
  public final Property2<?> apply(Property2<?> value) {
    ValueProvider mapper = this.mapper;
    Property2 template = this.template;
    return new IfThenElseProperty<>(mapper, template, value);
  }
}
