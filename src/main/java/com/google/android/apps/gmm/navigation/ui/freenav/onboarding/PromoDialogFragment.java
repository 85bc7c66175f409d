/*
 * a(Bundle) builds a themed TitledDialog on the host activity. a(LayoutInflater, ...) binds a new
 * PromoDialogListener to a FreeNavOnboardingLayout view, reusing the binder's cached holder when
 * it has one. The listener responds to accept and dismiss through this fragment's resumed flag,
 * eventBus and taskRunner. g() detaches the model once the view goes away.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.onboarding;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.y;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.navigation.ui.freenav.onboarding.layouts.FreeNavOnboardingLayout;
import com.google.android.apps.gmm.navigation.ui.freenav.onboarding.viewmodel.OnboardingViewModel;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ItemPresenter;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.common.logging.aq;
import com.google.common.logging.dk;

/**
 * Fragment that displays the free navigation onboarding promo dialog.
 */
public class PromoDialogFragment extends ManagedDialogFragment {

  /**
   * Null before the view is created and again after g().
   */
  @f.a.a_2
  private ViewModelHolder<OnboardingViewModel> viewPresenter;

  @f.b.a_2
  public Binder2 viewBinder;
  @f.b.a_2
  public EventBus eventBus;
  @f.b.a_2
  public ExecutorProvider taskRunner;

  /**
   * Forces the dialog theme, and passes the hosting activity rather than the fragment as context.
   */
  @Override
  public final Dialog a(Bundle bundle) {
    y host;
    return new TitledDialog((host = this.z_3) != null ? (android.support.v4.app.s) host.a : null,
        android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
  }

  @Override
  public final View a(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
    // A new listener is made on each view creation, bound to this fragment.
    PromoDialogListener listener = new PromoDialogListener(this);
    Binder2 binder = viewBinder;
    FreeNavOnboardingLayout layout = new FreeNavOnboardingLayout();
    // A cached holder has its old root view recycled before reuse. Otherwise a presenter is
    // inflated and linked to a new holder.
    ViewModelHolder viewModelHolder = binder.holderCache.get(layout);
    if (viewModelHolder != null) {
      binder.viewRecycler.recycle(null, viewModelHolder.presenter.rootView, true);
    }
    if (viewModelHolder == null) {
      ItemPresenter presenter = binder.inflater.inflate(layout, null, true, true, null);
      viewModelHolder = new ViewModelHolder<>(presenter);
      presenter.setHolder(viewModelHolder);
    }
    viewPresenter = viewModelHolder;
    viewPresenter.setViewModel(listener);
    return viewPresenter.presenter.rootView;
  }

  @Override
  public final void g() {
    super.g();

    ViewModelHolder<OnboardingViewModel> viewPresenter = this.viewPresenter;
    if (viewPresenter != null) {
      // Clearing the model drops the holder's link to the listener, and so to this fragment.
      viewPresenter.setViewModel((OnboardingViewModel) null);
    }
    this.viewPresenter = null;
  }

  @Override
  public final aq getUiElementType() {
    // This promo dialog's logging element, which getLoggingElement also returns.
    return aq.rU;
  }

  @Override
  public final dk getLoggingElement() {
    return getUiElementType();
  }
}
