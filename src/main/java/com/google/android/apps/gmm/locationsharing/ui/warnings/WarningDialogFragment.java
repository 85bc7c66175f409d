/*
 * Shows the link-sharing warning as a bottom sheet dialog fragment. The factory sets
 * fragmentManager, listener and persistent before show() passes the fragment to a transaction
 * under CLASS_NAME. The methods expect this order: a(Context) injects bindingFactory, b(Bundle)
 * builds the WarningViewModelImpl, a(Bundle) creates the WarningBottomSheetDialog and a
 * WarningLayout binding, e() binds the view model and f() unbinds it. Each step reads fields set
 * by earlier ones and throws a NullPointerException if they are still null.
 */
package com.google.android.apps.gmm.locationsharing.ui.warnings;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.be;
import android.support.v4.app.y;
import android.support.v4.app.z;
import android.support.v7.app.aj;

import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;

/**
 * Implementation of a {@link WarningDialog} as a bottom sheet dialog fragment.
 */
public class WarningDialogFragment extends android.support.v4.app.j_2 implements WarningDialog {

  /**
   * This is the tag used when show() adds the fragment. The null check makes a missing canonical
   * name fail at class load.
   */
  private static final String CLASS_NAME;

  static {
    String canonicalName = WarningDialogFragment.class.getCanonicalName();
    if (canonicalName == null) {
      throw new NullPointerException();
    }
    CLASS_NAME = canonicalName;
  }

  public android.support.v4.app.k_2 fragmentManager;

  public WarningListener listener;

  public boolean persistent;

  @Override
  public final void a(Context context) {
    // The following call sets the "bindingFactory" field, through the mechanism of dependency
    // injection, to a non-null value.
    dagger.a.b.a_2.a(this);
    super.a(context);
  }

  @Override
  public final void b(Bundle savedInstanceState) {
    super.b(savedInstanceState);
    // caller.b supplies the Context for the view model. When caller is null the view model
    // receives null, and its constructor's getString call throws.
    y caller = z_3;
    viewModel =
        new WarningViewModelImpl(listener, caller != null ? caller.b : null, persistent);
  }

  @Override
  public final Dialog a(@f.a.a_2 Bundle savedInstanceState) {
    y caller = z_3;
    this.dialog =
        new WarningBottomSheetDialog(this, caller != null ? caller.b : null);
    // The show listener reads this.dialog, so the field is assigned before the listener is
    // registered.
    this.dialog.setOnShowListener(new BottomSheetShowListener(this));
    dh bindingFactory = this.bindingFactory;
    WarningLayout layout = new WarningLayout();
    // Reuses a recycled binding for the layout if one is available, otherwise inflates one.
    dg binding = bindingFactory.d.a(layout);
    if (binding != null) {
      bindingFactory.c.a(null, binding.a.g, true);
    }
    // With no reusable binding, a new one is built around the layout's properties, and the
    // properties are handed that binding in return.
    if (binding == null) {
      cy properties = bindingFactory.b.a(layout, null, true, true, null);
      binding = new dg<>(properties);
      properties.a(binding);
    }
    viewModelBinding = binding;
    aj contentDialog = this.dialog;
    if (contentDialog == null) {
      throw new NullPointerException();
    }
    // The bound layout's root view becomes the sheet's content.
    contentDialog.setContentView(viewModelBinding.a.g);
    android.support.design.bottomsheet.g_2 shownDialog = this.dialog;
    if (shownDialog == null) {
      throw new NullPointerException();
    }
    return (Dialog) shownDialog;
  }

  @f.a.a_2
  private dg<WarningViewModel> viewModelBinding;

  @f.b.a_2
  public dh bindingFactory;

  @f.a.a_2
  public WarningViewModel viewModel;

  @f.a.a_2
  public android.support.design.bottomsheet.g_2 dialog;

  @Override
  public final void e() {
    super.e();
    // Requires both a(Bundle) and b(Bundle) to have run first; binding here connects the layout's
    // text and click handlers to the view model.
    dg<WarningViewModel> viewModelBinding = this.viewModelBinding;
    if (viewModelBinding == null) {
      throw new NullPointerException();
    }
    WarningViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      throw new NullPointerException();
    }
    viewModelBinding.a(viewModel);
  }

  @Override
  public final void f() {
    super.f();
    // Passing null detaches the view model. The null check lets f() run even when no binding was
    // created.
    if (viewModelBinding != null) {
      viewModelBinding.a((WarningViewModel) null);
    }
  }

  @Override
  public final void show() {
    // A null fragmentManager throws here. Otherwise this fragment and CLASS_NAME are passed to a
    // new transaction from the manager.
    z manager = fragmentManager.j();
    this.c = false;
    d = true;
    be ft = manager.a();
    ft.a(this, CLASS_NAME);
    ft.c();
  }

  @Override
  public final void dismiss() {
    // Only the dialog is closed and forgotten. A second call, or a call before a(Bundle), does
    // nothing.
    if (dialog != null) {
      dialog.dismiss();
      dialog = null;
    }
  }
}
