/*
 * Shows a title-less dialog explaining what a missing permission costs the user. The permission
 * string comes from the fragment's arguments under PERMISSION_TYPE_KEY, and a
 * PermissionDialogPresenter built from it becomes the view model bound to PermissionDialogLayout.
 * b must run before a, because a binds the model that b creates.
 */
package com.google.android.apps.gmm.permission;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.s;
import android.view.Window;

import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.permission.api.PermissionCallback;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;

/**
 * Dialog fragment that explains the impact of a missing permission.
 */
public final class PermissionDialogFragment extends ManagedDialogFragment {

  public PermissionCallback resultListener;

  private PermissionDialogModel model;

  @f.b.a_2
  public Binder2 viewFactory;

  @Override
  public final void injectDependencies() {
    ((PermissionDialogInjector) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
  }

  @Override
  public final void b(@f.a.a_2 Bundle savedInstanceState) {
    super.b(savedInstanceState);
    String permissionToRequest = k.getString("PERMISSION_TYPE_KEY");

    // The presenter captures resultListener now, so the listener has to be assigned before this
    // method runs; a later assignment reaches only the s() path below.
    model = new PermissionDialogPresenter(
        (z_3 != null) ? (s) z_3.a : null,
        resultListener,
        this,
        permissionToRequest);
  }

  @Override
  public final Dialog a(Bundle savedInstanceState) {
    Dialog dialog = new Dialog((z_3 != null) ? (s) z_3.a : null);
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    PermissionDialogLayout layout = new PermissionDialogLayout();
    ViewModelHolder viewHolder = viewFactory.registry.lookup(layout);
    // A holder already registered for this layout has its view released before being bound again;
    // only when no holder exists is a new view inflated and attached to a fresh holder.
    if (viewHolder != null) {
      viewFactory.viewFactory
          .release(null, viewHolder.properties.view, true);
    }
    if (viewHolder == null) {
      ViewProperties viewProperties =
          viewFactory.inflater.inflate(layout, null, true, true, null);
      ViewModelHolder viewModelHolder = new ViewModelHolder<>(viewProperties);
      viewProperties.onHolderAttached(viewModelHolder);
      viewHolder = viewModelHolder;
    }
    // Binds the presenter built in b; if b had not run yet, model would still be null here.
    viewHolder.setViewModel(model);

    dialog.setContentView(viewHolder.properties.view);
    return dialog;
  }

  @Override
  public final EventCode getVisualElement() {
    return EventCode.PERMISSION_DIALOG;
  }

  @Override
  public final UiElementValue getPageViewType() {
    return getVisualElement();
  }

  @Override
  public final void s() {
    super.s();
    // Reports -1 unless the dialog had already been dismissed.
    boolean wasDismissed = dismissed;
    // dismissed is read before this call, so the check reflects the state from before s()
    // dismissed the dialog.
    dismissWith(null);
    if (!wasDismissed) {
      resultListener.onPermissionResult(-1);
    }
  }
}
