package com.google.android.libraries.curvular;

/** A layout paired with the view model to bind it to, as an item of a list of views. */
public final class AppComponent<T extends ViewModel> extends BindingSpec<T> {
  private final ViewModelBinder<T> binder;
  @f.a.a_2 private final T viewModel;
  private final boolean hasViewModel;

  public AppComponent(ViewModelBinder<T> binder, @f.a.a_2 T viewModel, boolean hasViewModel) {
    this.binder = binder;
    this.viewModel = viewModel;
    this.hasViewModel = hasViewModel;
  }

  @Override
  public ViewModelBinder<T> getBinder() {
    return binder;
  }

  @Override
  public T getViewModel() {
    return viewModel;
  }

  @Override
  public boolean hasViewModel() {
    return hasViewModel;
  }

  @Override
  public String toString() {
    return binder + ": " + viewModel;
  }
}
