/*
 * Holds the collaborators of a sign-in aliasing flow as public final fields. SignInClickRunnable
 * logs through eventLogger and opens loginView's account dialog. SignInLoginListener checks
 * loginProvider and posts SignedInRunnable to uiExecutor on the UI thread, which then calls
 * onSignedIn.
 */
package com.google.android.apps.gmm.place.udc.signin;

import android.support.v4.app.s;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.place.udc.UdcViewModel;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.Binder2;

import dagger.Lazy;

/** Aliasing dialog that asks the user to sign in. */
public abstract class SignInAliasingBase {
  public final s fragment;
  /**
   * Lazy, so the account manager is resolved only when the login listener's onSuccess reads it.
   */
  public final Lazy<AccountManager2> loginProvider;
  public final EventLogger eventLogger;
  public final LoginView loginView;
  /**
   * SignInLoginListener uses it to move onSignedIn onto the UI thread.
   */
  public final ExecutorProvider uiExecutor;
  public final Binder2 viewFactory;

  public SignInAliasingBase(
      s fragment,
      Binder2 viewFactory,
      EventLogger eventLogger,
      Lazy<AccountManager2> loginProvider,
      LoginView loginView,
      ExecutorProvider uiExecutor) {
    this.fragment = fragment;
    this.viewFactory = viewFactory;
    this.eventLogger = eventLogger;
    this.loginProvider = loginProvider;
    this.loginView = loginView;
    this.uiExecutor = uiExecutor;
  }

  /** Called on the UI thread once the sign-in flow has succeeded. */
  public abstract void onSignedIn();

  /**
   * Supplies the view model for the sign-in prompt dialog.
   */
  public abstract UdcViewModel createDialogModel();
}
