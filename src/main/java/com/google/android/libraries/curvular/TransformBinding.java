package com.google.android.libraries.curvular;

import android.content.Context;
import android.view.View;
import com.google.android.libraries.curvular.node.ValueProvider;
import javax.annotation.Nullable;

/**
 * Equivalent to {@link WeakBindingObserver} with an additional transformation callback converting
 * the value of the {@link BindingSet} set in {@link #getBindingContext()}.
 *
 * @param <K> {@code ViewModel} type of the binding set holding the value to be transformed.
 * @param <V> {@code ViewModel} type expected by this binding instance, returned by
 *     {@link #convertViewModel(ViewModel, Context)}.
 */
public final class TransformBinding<K extends ViewModel, V extends ViewModel>
    extends WeakBindingObserver<V> {
  private final BindingSet<K> keySpec;
  private final ValueProvider<K, V> keyTransformer;

  public TransformBinding(View view, ViewBinderBase binder, BindingSet<K> keySpec,
      ValueProvider<K, V> keyTransformer, BindingSet<V> bindings, Placeholder placeholder,
      ViewModelBinder<V> viewBinder, int ownerCode, boolean sticky) {
    super(view, binder, bindings, placeholder, viewBinder, ownerCode, sticky);
    this.keySpec = keySpec;
    this.keyTransformer = keyTransformer;
  }

  @SuppressWarnings("unchecked")
  @Override
  @Nullable
  final V convertViewModel(@Nullable ViewModel value, Context ctx) {
    // A null value returns null without calling the transformer. The raw cast is unchecked, so a
    // wrong result type fails only where V is used.
    return value == null ? null :
        (V) ((ValueProvider) keyTransformer).resolve(value, ctx);
  }

  @Override
  final BindingSet<?> getBindingContext() {
    // This returns keySpec, the K-typed set whose value is converted, not the V bindings given to
    // the superclass.
    return keySpec;
  }
}
