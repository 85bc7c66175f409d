package com.google.android.libraries.curvular;

/** A holder of a bound view under the short names; {@link #a} is its view's properties. */
public class dg<V extends ViewModel> extends ViewModelHolder<V> {
  public final cy<V> a;

  @SuppressWarnings("unchecked")
  public dg(cy<V> properties) {
    super((ViewProperties<V>) properties);
    this.a = properties;
  }

  /** Binds the view to the view model; see {@link #setViewModel}. */
  public final void a(@f.a.a_2 V viewModel) {
    setViewModel(viewModel);
  }
}
