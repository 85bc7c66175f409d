/*
 * Shows the "Why this ad?" menu from a SearchConfig serialized into its arguments by
 * WhyThisAdDialogFactory.newInstance. inject must fill viewModelFactory and presenterFactory
 * before b runs, because b reads the factory's providers to build a WhyThisAdViewModel.
 * a(LayoutInflater, ...) binds that model to a pooled or newly created view. t unbinds it and
 * clears the model and response, so a later b rebuilds them from the arguments.
 */
package com.google.android.apps.gmm.ads.whythisad.menu;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v4.app.y;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ads.whythisad.layout.WhyThisAdLayout;
import com.google.android.apps.gmm.ads.whythisad.viewmodel.WhyThisAdView;
import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.libraries.curvular.Binder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.maps.entity.SearchConfig;

/**
 * The dialog that displays the "Why this ad?" menu.
 */
public final class WhyThisAdDialogFragment extends ManagedDialogFragment {

  @f.b.a_2
  public WhyThisAdMenuFactory viewModelFactory;

  @f.b.a_2
  public Binder presenterFactory;

  /**
   * Null until b builds it and again after t; the same instance is handed to viewWrapper.
   */
  @f.a.a_2
  private WhyThisAdView viewModel;

  @f.a.a_2
  private SearchConfig response;

  @f.a.a_2
  private ViewModelHolder<WhyThisAdView> viewWrapper;

  /**
   * Must match the key WhyThisAdDialogFactory.newInstance writes, or getByteArray finds no bytes.
   */
  private static final String WHY_THIS_AD = "WhyThisAdDialogFragment.whyThisAd";

  @Override
  public void inject() {
    ((WhyThisAdDialogInjector) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
  }

  @Override
  public void b(@f.a.a_2 Bundle savedInstanceState) {
    super.b(savedInstanceState);
    // Re-parsed on every call, even when viewModel is kept from an earlier one.
    response = (SearchConfig) ProtoParsers.parseBytesOrNull(
        k.getByteArray(WHY_THIS_AD),
        (dp) SearchConfig.DEFAULT_INSTANCE.a(br.d, null));
    // The model, and so the switch state it holds, is built only once until t clears it.
    if (viewModel == null) {
      WhyThisAdMenuFactory factory = viewModelFactory;
      SearchConfig response = this.response;
      // Each argument goes through checkNotNull tagged with its position, 1 through 9, in
      // constructor order.
      viewModel = new WhyThisAdViewModel(
          WhyThisAdMenuFactory.checkNotNull(this, 1),
          WhyThisAdMenuFactory.checkNotNull(response, 2),
          WhyThisAdMenuFactory.checkNotNull(factory.paramsProvider.a(), 3),
          WhyThisAdMenuFactory.checkNotNull(factory.eventBusProvider.a(), 4),
          WhyThisAdMenuFactory.checkNotNull(factory.activityProvider.a(), 5),
          WhyThisAdMenuFactory.checkNotNull(factory.toastManagerProvider.a(), 6),
          WhyThisAdMenuFactory.checkNotNull(factory.dialogFactoryProvider.a(), 7),
          WhyThisAdMenuFactory.checkNotNull(factory.eventLoggerProvider.a(), 8),
          WhyThisAdMenuFactory.checkNotNull(factory.accountManagerProvider.a(), 9));
    }
  }

  @Override
  protected Dialog a(Bundle savedInstanceState) {
    y host;
    // The first argument is null when z_3 is null; the dialog uses the Holo light theme without an
    // action bar.
    return new TitledDialog((host = this.z_3) != null ? (s) host.a : null,
        android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
  }

  @Override
  public View a(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Binder binder = presenterFactory;
    WhyThisAdLayout layout = new WhyThisAdLayout();
    // Reuses a pooled view for the layout if one exists, otherwise inflates a new one.
    ViewModelHolder holder = binder.viewPool.acquire(layout);
    // A pooled holder's view is passed to viewRecycler.release before reuse. A new view and holder
    // are created only when the pool returns nothing.
    if (holder != null) {
      binder.viewRecycler.release(null, holder.properties.view, true);
    }
    if (holder == null) {
      ViewProperties properties = binder.viewFactory.create(layout, null, true, true, null);
      holder = new ViewModelHolder<>(properties);
      properties.attach(holder);
    }
    viewWrapper = holder;
    // viewModel must already be set by b; the view shares that exact instance.
    viewWrapper.setViewModel(viewModel);
    return viewWrapper.properties.view;
  }

  @Override
  public void t() {
    ViewModelHolder<WhyThisAdView> viewWrapper = this.viewWrapper;
    // Clears the model from the holder first so the holder stops referring to it, then drops all
    // per-instance state for b to rebuild.
    if (viewWrapper != null) {
      viewWrapper.setViewModel((WhyThisAdView) null);
      this.viewWrapper = null;
    }
    viewModel = null;
    response = null;
    super.t();
  }

  @Override
  public EventCode getVeType() {
    return EventCode.WHY_THIS_AD_DIALOG;
  }

  @Override
  public UiElementValue getVisualElementType() {
    return getVeType();
  }
}
