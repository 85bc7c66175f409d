package com.google.android.libraries.curvular;

import java.util.ArrayList;
import java.util.List;

/** The list of layouts and view models that a list view or adapter shows, in order. */
public class BindingContext2 {
  public final List<BindingSpec<?>> specs = new ArrayList<>();

  /** Adds one item. */
  public final <T extends ViewModel> BindingContext2 add(ViewModelBinder<T> layout, T viewModel) {
    specs.add(LayoutFactory.viewBinding(layout, viewModel));
    return this;
  }

  /** Adds one item per view model, in order. */
  public final <T extends ViewModel> BindingContext2 add(
      ViewModelBinder<T> layout, Iterable<? extends T> viewModels) {
    for (T viewModel : viewModels) {
      add(layout, viewModel);
    }
    return this;
  }

  /** Same as {@link #add(ViewModelBinder, Iterable)}. */
  public final <T extends ViewModel> BindingContext2 addAll(
      ViewModelBinder<T> layout, Iterable<? extends T> viewModels) {
    return add(layout, viewModels);
  }
}
