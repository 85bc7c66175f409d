package com.google.android.apps.gmm.base.hybridmap.viewmodels;

import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewVisibilityListener;

import javax.annotation.Nullable;

/**
 * Interface for page item models.
 *
 * @param <T> the view model type
 */
public interface PageItemModel<T extends ViewModel> extends ViewModel {

  /** Gets the content binding. */
  BindingSpec<T> getContent();

  /** Gets the binder. */
  @Nullable
  ViewVisibilityListener getBinder();
}
