/*
 * Dialog fragment that shows one error message in a card inside a titled dialog. b picks the text,
 * either the RMI_NOT_SUPPORTED string or an errorMessage argument, and wraps it in an
 * ErrorMessageModel. The view method gets a ViewModelHolder for CardInternalLayout, then e binds
 * the model to that holder and f unbinds it. injectDependencies fills viewFactory through
 * ReportComponent, and the view method uses it.
 */
package com.google.android.apps.gmm.reportaproblem.common.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v4.app.y;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.reportaproblem.common.layouts.CardInternalLayout;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;

/** Dialog fragment that shows the error message when RMI is not supported. */
public final class NotSupportedFragment extends ManagedDialogFragment {

  @f.a.a_2 private TwoLineItem errorModel;

  @f.b.a_2 public Binder2 viewFactory;

  @f.a.a_2
  private ViewModelHolder<TwoLineItem> binding;

  @Override
  public final void injectDependencies() {
    ((ReportComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
  }

  @Override
  public final void b(@f.a.a_2 Bundle savedInstanceState) {
    super.b(savedInstanceState);
    y host = this.z_3;
    String message =
        (host != null ? (s) host.a : null).getResources().getString(R.string.RMI_NOT_SUPPORTED);
    Bundle args = this.k;
    // A non-null errorMessage argument replaces the default text. Missing arguments, or a missing
    // key, keep the resource string.
    if (args != null && args.getString("errorMessage") != null) {
      message = args.getString("errorMessage");
    }
    errorModel = new ErrorMessageModel(message);
  }

  @Override
  public final void e() {
    super.e();
    // Binds only when both the holder and the model exist; otherwise nothing is bound.
    if (this.binding != null && this.errorModel != null) {
      this.binding.setViewModel(this.errorModel);
    }
  }

  @Override
  public final void f() {
    ViewModelHolder<TwoLineItem> viewModelHolder = this.binding;
    if (viewModelHolder != null) {
      // Clears the bound model before the superclass stop, so the holder no longer points at
      // errorModel while stopped.
      viewModelHolder.setViewModel((TwoLineItem) null);
    }
    super.f();
  }

  @Override
  public final Dialog a(Bundle savedInstanceState) {
    y host = this.z_3;
    TitledDialog dialog = new TitledDialog(host != null ? (s) host.a : null);
    // The dialog title always comes from REPORT_A_PROBLEM; the message itself appears in the
    // content view.
    dialog.setTitle(i().getString(R.string.REPORT_A_PROBLEM));
    return dialog;
  }

  @Override
  public final View a(
      LayoutInflater inflater, @f.a.a_2 ViewGroup container,
      @f.a.a_2 Bundle savedInstanceState) {
    Binder2 binder = this.viewFactory;
    CardInternalLayout value = new CardInternalLayout();
    // Reuses a recycled holder for this layout when the cache has one, reattaching its view.
    // Otherwise it inflates a new view and attaches the new holder to its properties, so binding
    // is set on both paths.
    ViewModelHolder create = binder.holderCache.takeRecycled(value);
    if (create != null) {
      binder.viewAttacher.attach(null, create.properties.view, true);
    }

    if (create == null) {
      ViewProperties properties = binder.inflater.inflate(value, null, true, true, null);
      create = new ViewModelHolder<>(properties);
      properties.onHolderAttached(create);
    }
    binding = create;
    return binding.properties.view;
  }

  @Override
  public final EventCode getEventCode() {
    return EventCode.RAP_NOT_SUPPORTED_DIALOG;
  }

  @Override
  public final UiElementValue getUiElement() {
    return getEventCode();
  }
}
