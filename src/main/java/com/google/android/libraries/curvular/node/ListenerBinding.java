package com.google.android.libraries.curvular.node;

import com.google.android.libraries.curvular.Binding;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;

/**
 * A property with a value fixed when the layout is built: a constant, a spec, or a method
 * reference that a listener calls. A static value needs no update after the first bind.
 */
public class ListenerBinding<V extends ViewModel> extends AbstractProperty<V> {

  @f.a.a_2 public final Object value;
  private final EventHandler handler;
  private final boolean isStatic;

  public ListenerBinding(
      ViewToken propertyType, @f.a.a_2 Object value, EventHandler handler, boolean isStatic) {
    super(propertyType);
    this.value = value;
    this.handler = handler;
    this.isStatic = isStatic;
  }

  public ListenerBinding(ViewToken propertyType, @f.a.a_2 Object value, boolean isStatic) {
    this(propertyType, value, NoOpBindingListener.noOpListener, isStatic);
  }

  @Override
  public Binding<V> createBinding(ViewProperties<V> viewProperties) {
    return new ConstantBinding<>(getPropertyType(), viewProperties, handler, stackTrace, value);
  }

  @Override
  public boolean needsUpdate() {
    return !isStatic;
  }

  /** Applies the same value on every update. */
  static final class ConstantBinding<V extends ViewModel> extends UpdatingProperty<V> {
    @f.a.a_2 private final Object value;

    ConstantBinding(
        ViewToken propertyType, ViewProperties<V> properties, EventHandler handler,
        StackTraceElement[] stackTrace, @f.a.a_2 Object value) {
      super(propertyType, properties, handler, stackTrace);
      this.value = value;
    }

    @f.a.a_2
    @Override
    protected Object computeValue(V viewModel) {
      return value;
    }
  }
}
