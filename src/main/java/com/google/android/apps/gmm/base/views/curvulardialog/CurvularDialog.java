package com.google.android.apps.gmm.base.views.curvulardialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ItemPresenter;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelHolder;

/**
 * Dialog that uses Curvular to bind a model of type {@code T} to a view.
 *
 * @param <T> Parameterized type of the view model used the dialog
 */
public class CurvularDialog<T extends ViewModel> extends Dialog {
  private final ViewModelBinder<T> factory;
  private final Binder2 binder;
  private final T model;

  /** @see Dialog#Dialog(Context) */
  public CurvularDialog(Context context, ViewModelBinder<T> factory, T model, Binder2 binder) {
    // A theme of 0 selects the default dialog theme.
    this(context, 0, factory, model, binder);
  }

  /** @see Dialog#Dialog(Context, int) */
  public CurvularDialog(Context context, int theme, ViewModelBinder<T> factory, T model,
      Binder2 binder) {
    super(context, theme);
    this.factory = factory;
    this.binder = binder;
    this.model = model;
  }

  @Override
  public final void dismiss() {
    // The model is detached after dismissal. binding is null until onCreate has run.
    super.dismiss();
    if (binding != null) {
      binding.setViewModel(null);
    }
  }

  @Override
  public void show() {
    // The model is bound only after the dialog is shown, and only once onCreate has created the
    // holder.
    super.show();
    if (binding != null) {
      binding.setViewModel(model);
    }
  }

  @f.meta.RuntimeMarker
  private ViewModelHolder<T> binding;

  @Override
  public void onCreate(@f.meta.RuntimeMarker Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Reuse a cached holder when there is one, otherwise create a new presenter for it.
    ViewModelHolder holder = binder.holderCache.take(factory);
    if (holder != null) {
      // A cached holder's view is detached from its previous parent before it becomes the content
      // view.
      binder.viewReparenter.reparent(null, holder.presenter.view, true);
    }
    if (holder == null) {
      // With no cached holder, a fresh presenter and holder are created and linked to each other.
      ItemPresenter presenter = binder.presenterFactory.create(factory, null, true, true, null);
      holder = new ViewModelHolder<>(presenter);
      presenter.setHolder(holder);
    }
    binding = holder;
    setContentView(binding.presenter.view);
  }
}
