package com.google.android.apps.gmm.base.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.be;
import android.view.View;

import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.base.fragments.host.AppModule;
import com.google.android.apps.gmm.base.layout.api.PanelListener;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Fragment that owns a {@link Dialog}, shows it while the fragment is started and pops itself off
 * the back stack when the dialog is dismissed.
 */
public class ManagedDialogFragment extends BaseFragment {
  private Dialog dialog;

  public boolean cancelable;
  @Inject public dagger.Lazy<PanelListener> layoutProvider;
  private boolean floating;
  public boolean dismissed;    

  /** Adds this dialog to the activity's back stack and shows it. */
  public final void show2(android.support.v4.app.s activity) {
    // Cleared so dismissWith works again when this fragment is shown again.
    dismissed = false;
    be tx = activity.a.a.c.a();
    // dismissWith pops by this same AppModule.tagFor value; both must stay matched.
    tx.a(AppModule.tagFor(getClass(), getFragmentType()));
    // Added under DIALOG_FRAGMENT's key, which dismissCurrent looks up.
    tx.a(this, getFragmentType().suffix).c();
    activity.a.a.c.b();
  }

  /**
   * Creates the dialog shown by this fragment. Subclasses may override this method.
   * 
   * @return the Dialog to display
   */
  public Dialog createDialog(Bundle savedInstanceState) {
    android.support.v4.app.y host;
    return new TitledDialog(
        (host = this.z_3) != null ? (android.support.v4.app.s) host.a : null);
  }

  @Override
  public final void d(Bundle savedInstanceState) {
    super.d(savedInstanceState);
    // The dialog exists from here until g(). Callbacks in between use it without null checks.
    dialog = createDialog(savedInstanceState);

    View view = q();
    if (view != null) {
      // A view that already has a parent can't become the dialog's content.
      if (view.getParent() != null) {
        throw new IllegalStateException(
            "DialogFragment can not be attached to a container view");
      }
      dialog.setContentView(view);
    }
    // With no host the owner activity is null.
    android.support.v4.app.y host = this.z_3;
    dialog.setOwnerActivity(host != null ? (android.support.v4.app.s) host.a : null);
    dialog.setOnDismissListener(new DismissListener(this));

    // Dialog state is restored only after its content and dismiss listener are set.
    if (savedInstanceState != null) {
      Bundle dialogState = savedInstanceState.getBundle("savedDialogState");
      if (dialogState != null) {
        dialog.onRestoreInstanceState(dialogState);
      }
    }
  }

  @Override
  public void e() {
    super.e();
    dismissed = false;
    // Deferred dialogs are shown in r() instead.
    if (!isDeferredShow()) {
      dialog.show();
    }
    
    // Read after the dialog is created and shown; until then floating is false and isNotFloating()
    // returns true.
    floating = dialog.getWindow().isFloating();
    if (isNotFloating()) {
      // Collapse the panel while a non-floating dialog is shown.
      layoutProvider.get().setExpanded(false);
    }
    DialogRegistry.register(this);
  }

  @Override
  public void f() {
    super.f();
    if (isNotFloating()) {
      // Restore to expanded state
      layoutProvider.get().setExpanded(true);
    }

    // Hidden, not dismissed, so the next e() can show it again.
    dialog.hide();
  }

  @Override
  public void g() {
    super.g();
    // Set before dismiss(), so the DismissListener's call into dismissWith returns at once.
    dismissed = true;
    dialog.dismiss();
    dialog = null;
  }
  
  public final void dismissWith(@Nullable Object result) {
    // dialog.dismiss() below calls back into here through DismissListener; this flag ends that
    // second call.
    if (dismissed) {
      return;
    }
    android.support.v4.app.y host = this.z_3;
    android.support.v4.app.z fm =
        (host != null ? (android.support.v4.app.s) host.a : null).a.a.c;
    // When fm.g() is true nothing happens and dismissed stays false, so a later call can still
    // dismiss.
    if (fm.g()) {
      return;
    }
    dismissed = true;
    dialog.dismiss();
    // The result and onDismissed() come before the back stack entry from show2 is popped.
    setResult(result);
    onDismissed();
    fm.a(AppModule.tagFor(getClass(), getFragmentType()), 1);
  }
  
  /**
   * Called once per dismissal through dismissWith, after the result is set.
   */
  public void onDismissed() {};

  public boolean isNotFloating() {
    return !floating;
  }

  @Override
  public void r() {
    super.r();
    if (isDeferredShow()) {
      dialog.show();
    }
  }

  @Override
  public void e(Bundle outState) {
    super.e(outState);
    // After g() the dialog is null and no dialog state is saved.
    if (dialog != null) {
      Bundle dialogState = dialog.onSaveInstanceState();
      if (dialogState != null) {
        outState.putBundle("savedDialogState", dialogState);
      }
    }
  }

  /** Dismisses the ManagedDialogFragment currently added to the activity, if any. */
  public static void dismissCurrent(android.support.v4.app.s activity) {
    ManagedDialogFragment current =
        (ManagedDialogFragment) activity.a.a.c
        .a(AppModule.DIALOG_FRAGMENT.suffix);
    if (current != null) {
      current.dismissWith((Object) null);
    }
  }

  @Override
  public final AppModule getFragmentType() {
    return AppModule.DIALOG_FRAGMENT;
  }
  
  /**
   * Subclasses returning true show the dialog in r() rather than e().
   */
  public boolean isDeferredShow() {
    return false;
  }

  /** The dialog's logging type; each dialog gives its own, and null until it does. */
  public com.google.common.logging.dk getEventCode() {
    return null;
  }
}
