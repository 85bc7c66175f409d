package com.google.android.libraries.curvular;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The list of layouts and view models that a list view or adapter shows, in order; callers name
 * it BindingContext too.
 */
public class BindingContext2 extends BindingContext {
  public final List<BindingSpec<?>> specs = new ArrayList<>();
  /** The names callers give {@link #specs}: one list. */
  public final List<BindingSpec<?>> bindings = specs;
  public final List<BindingSpec<?>> bindingSpecs = specs;
  public final List<BindingSpec<?>> items = specs;
  public final List<BindingSpec<?>> layoutBindings = specs;
  public final List<BindingSpec<?>> children = specs;
  public final List<BindingSpec<?>> childBindings = specs;
  public final List<BindingSpec<?>> viewBindings = specs;
  public final List<BindingSpec<?>> elements = specs;
  public final List<BindingSpec<?>> layouts = specs;
  /** {@link #specs} under the short name; layouts add {@link ca} items, every one a BindingSpec. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final List<ca<?>> b = (List) specs;

  /** The names callers give {@link ViewModel#EMPTY_VIEW_MODEL}, for items that bind no model. */
  public static final ViewModel EMPTY_VIEW_MODEL = ViewModel.EMPTY_VIEW_MODEL;
  public static final ViewModel DEFAULT_VIEW_MODEL = ViewModel.EMPTY_VIEW_MODEL;
  public static final ViewModel viewModel = ViewModel.EMPTY_VIEW_MODEL;
  public static final ViewModel emptyViewModel = ViewModel.EMPTY_VIEW_MODEL;
  public static final ViewModel defaultViewModel = ViewModel.EMPTY_VIEW_MODEL;
  public static final ViewModel currentViewModel = ViewModel.EMPTY_VIEW_MODEL;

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

  /** Same as {@link #add(ViewModelBinder, ViewModel)}. */
  public final <T extends ViewModel> BindingContext2 bind(ViewModelBinder<T> layout, T viewModel) {
    return add(layout, viewModel);
  }

  /** Same as {@link #add(ViewModelBinder, Iterable)}. */
  public final <T extends ViewModel> BindingContext2 bind(
      ViewModelBinder<T> layout, Iterable<? extends T> viewModels) {
    return add(layout, viewModels);
  }

  /** Same as {@link #add(ViewModelBinder, ViewModel)}. */
  public final <T extends ViewModel> BindingContext2 addItems(ViewModelBinder<T> layout, T viewModel) {
    return add(layout, viewModel);
  }

  /** Same as {@link #add(ViewModelBinder, Iterable)}. */
  public final <T extends ViewModel> BindingContext2 addItems(
      ViewModelBinder<T> layout, Iterable<? extends T> viewModels) {
    return add(layout, viewModels);
  }

  /** Same as {@link #add(ViewModelBinder, ViewModel)}. */
  public final <T extends ViewModel> BindingContext2 addLayout(ViewModelBinder<T> layout, T viewModel) {
    return add(layout, viewModel);
  }

  /** Same as {@link #add(ViewModelBinder, Iterable)}. */
  public final <T extends ViewModel> BindingContext2 addLayout(
      ViewModelBinder<T> layout, Iterable<? extends T> viewModels) {
    return add(layout, viewModels);
  }

  /** Same as {@link #add(ViewModelBinder, ViewModel)}. */
  public final <T extends ViewModel> BindingContext2 addBinding(ViewModelBinder<T> layout, T viewModel) {
    return add(layout, viewModel);
  }

  /** Same as {@link #add(ViewModelBinder, Iterable)}. */
  public final <T extends ViewModel> BindingContext2 addBinding(
      ViewModelBinder<T> layout, Iterable<? extends T> viewModels) {
    return add(layout, viewModels);
  }

  /** Same as {@link #add(ViewModelBinder, ViewModel)}. */
  public final <T extends ViewModel> BindingContext2 bindItems(ViewModelBinder<T> layout, T viewModel) {
    return add(layout, viewModel);
  }

  /** Same as {@link #add(ViewModelBinder, Iterable)}. */
  public final <T extends ViewModel> BindingContext2 bindItems(
      ViewModelBinder<T> layout, Iterable<? extends T> viewModels) {
    return add(layout, viewModels);
  }

  /** Same as {@link #add(ViewModelBinder, ViewModel)}. */
  public final <T extends ViewModel> BindingContext2 addChildren(ViewModelBinder<T> layout, T viewModel) {
    return add(layout, viewModel);
  }

  /** Same as {@link #add(ViewModelBinder, Iterable)}. */
  public final <T extends ViewModel> BindingContext2 addChildren(
      ViewModelBinder<T> layout, Iterable<? extends T> viewModels) {
    return add(layout, viewModels);
  }

  /** Same as {@link #add(ViewModelBinder, ViewModel)}. */
  public final <T extends ViewModel> BindingContext2 bindChildren(ViewModelBinder<T> layout, T viewModel) {
    return add(layout, viewModel);
  }

  /** Same as {@link #add(ViewModelBinder, Iterable)}. */
  public final <T extends ViewModel> BindingContext2 bindChildren(
      ViewModelBinder<T> layout, Iterable<? extends T> viewModels) {
    return add(layout, viewModels);
  }

  /** Adds items that are already bound, in order. */
  public final BindingContext2 addAll(Collection<? extends BindingSpec<?>> bindings) {
    specs.addAll(bindings);
    return this;
  }

  /** Same as {@link #addAll(Collection)}. */
  public final BindingContext2 bindCards(Collection<? extends BindingSpec<?>> bindings) {
    return addAll(bindings);
  }

  /** Same as {@link #add(ViewModelBinder, Iterable)}. */
  public final <T extends ViewModel> BindingContext2 addAll(
      ViewModelBinder<T> layout, Iterable<? extends T> viewModels) {
    return add(layout, viewModels);
  }
}
