/*
 * Declares what a login screen must offer the presenter layer: finishing, forwarding activity
 * results, a progress toggle, and prompts for account choice, confirmation, errors, warnings and
 * notifications, most of them taking a LoginListener for the outcome. AccountItem calls
 * showConfirm and AddAccountItem calls showAccount, and both pass the presenter's nullable
 * selectedAccount listener.
 */
package com.google.android.apps.gmm.login.api;

import android.content.Intent;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;

/**
 * View driven by the login flow.
 */
public interface LoginView {
  void finish();

  void onActivityResult(int requestCode, Intent resultIntent);

  void setProgressVisible(boolean visible);

  void showAccount(@f.a.a_2 LoginListener listener);

  void showConfirm(String accountName, @f.a.a_2 LoginListener listener);

  void showAccountDialog(@f.a.a_2 LoginListener listener, @f.a.a_2 CharSequence loginMessage);

  void showAccountLayout(
      @f.a.a_2 LoginListener listener, @f.a.a_2 bs<di> errorBinder);

  void showMessageRes(@f.a.a_2 int messageResId);

  void showError(String message);

  void showWarning(String message, @f.a.a_2 LoginListener retryListener);

  void showPrompt(String message, LoginListener listener);

  void showNotification(String message, LoginListener listener);
}
