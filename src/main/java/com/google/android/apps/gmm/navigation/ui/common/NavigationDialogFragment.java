/*
 * Shows a stop-confirmation dialog that can appear over the lock screen, backed by a
 * ConfirmStopDialog presenter given AUTO_DISMISS_MILLIS. a() builds the presenter and view and
 * binds them; DialogCallback routes the user's answer back here and runs dismissAction on denial.
 * s() dismisses the dialog, and t() unbinds the view before the superclass runs.
 */
package com.google.android.apps.gmm.navigation.ui.common;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.navigation.ui.common.alerts.ConfirmStopCallbacks;
import com.google.android.apps.gmm.navigation.ui.common.alerts.ConfirmStopDialog;
import com.google.android.apps.gmm.navigation.ui.common.layouts.TimeoutButtonLayout;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationTextViewModel;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.logging.aq;
import com.google.common.logging.dk;

import java.util.concurrent.TimeUnit;

public class NavigationDialogFragment extends ManagedDialogFragment {

  /**
   * 10 seconds, that is 10000 ms, handed to each ConfirmStopDialog.
   */
  private static final long AUTO_DISMISS_MILLIS = TimeUnit.SECONDS.toMillis(10);

  /**
   * Created once per fragment and handed to every presenter that a() builds.
   */
  private final ConfirmStopCallbacks callback = new DialogCallback(this);

  @f.a.a_2
  private ConfirmStopDialog alertPresenter;

  @f.b.a_2 public dh viewFactory;

  @f.a.a_2
  private dg<NavigationTextViewModel> viewRef;

  public final Runnable dismissAction;

  NavigationDialogFragment(Runnable dismissAction) {
    this.dismissAction = dismissAction;
  }

  @Override
  protected final boolean isDeferredShow() {
    return true;
  }

  @Override
  public final Dialog a(Bundle savedInstance) {
    alertPresenter = new ConfirmStopDialog(i(), callback, AUTO_DISMISS_MILLIS);

    dh inflater = viewFactory;
    TimeoutButtonLayout layout = new TimeoutButtonLayout();
    // A view reference from this lookup is reused; only when it is null is a new view created and
    // wrapped below.
    dg viewRef = inflater.d.a(layout);
    if (viewRef != null) {
      inflater.c.a(null, viewRef.a.g, true);
    }
    if (viewRef == null) {
      cy itemView = inflater.b.a(layout, null, true, true, null);
      viewRef = new dg<>(itemView);
      itemView.a(viewRef);
    }

    this.viewRef = viewRef;
    // Binds the presenter to the view before the dialog takes that view as its content.
    this.viewRef.a(alertPresenter);
    android.support.v4.app.y fragmentHost;
    Dialog dialog = new TitledDialog((fragmentHost = this.z_3) != null
        ? (android.support.v4.app.s) fragmentHost.a : null, false);
    // Android requires window features to be requested before content is set, so this must precede
    // setContentView.
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
    dialog.setContentView(this.viewRef.a.g);
    return dialog;
  }

  @Override
  public final void s() {
    super.s();

    dismissWith((Object) null);
  }

  @Override
  public final void t() {
    if (viewRef != null) {
      // Passes null to the view reference and drops it, so a later a() sets up a new one.
      viewRef.a((NavigationTextViewModel) null);
      viewRef = null;
    }
    super.t();
  }

  @Override
  public final aq getUiElementId() {
    return aq.Ec;
  }

  @Override
  public final dk getUiElement() {
    return getUiElementId();
  }
}
