package com.google.android.apps.gmm.car.search.presenter;

import android.os.Handler;

import com.google.android.apps.gmm.car.search.model.SearchRetryModel;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;

/** A presenter for the {@link SearchRetryModel}. */
public final class SearchRetryItem implements SearchRetryModel {
  /**
   * Handler() with no argument binds to the constructing thread's Looper and throws if that thread
   * has none.
   */
  public final Handler handler = new Handler();
  public final Runnable showRetryRunnable = new ShowRetryTask(this);

  public final RetryListener listener;

  /**
   * errorMessage may be null. ShowRetryTask writes these public fields directly, so state changes
   * are not confined to this class.
   */
  @f.a.a_2 public CharSequence errorMessage;
  public boolean loading;
  public boolean showRetry;
  public boolean visible;

  public SearchRetryItem(RetryListener listener) {
    if (listener == null) {
      throw new NullPointerException();
    }
    this.listener = listener;
  }

  /**
   * Notifies the presenter that we're performing an action to retry a failed request. This makes
   * the view visible in its loading state.
   */
  public final void startLoading(String errorMessage) {
    // If we're already loading, don't change the state or error message.
    if (!loading) {
      visible = true;
      loading = true;
      showRetry = false;
      this.errorMessage = errorMessage;
      ed.a(this);
    }
  }

  @Override
  @f.a.a_2
  public CharSequence getErrorMessage() {
    return errorMessage;
  }

  @Override
  public Boolean isVisible() {
    return visible;
  }

  @Override
  public dk getRetryAction() {
    // onRetry fires on every call of this method.
    listener.onRetry();
    return dk.a;
  }

  @Override
  public Boolean isLoading() {
    return loading;
  }

  @Override
  public Boolean isRetryable() {
    return showRetry;
  }
}
