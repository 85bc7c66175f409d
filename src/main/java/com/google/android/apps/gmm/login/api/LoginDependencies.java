/*
 * Adds access to the AccountManager2 on top of the application component.
 */
package com.google.android.apps.gmm.login.api;

import com.google.android.apps.gmm.shared.inject.api.ApplicationComponent;

/**
 * Dependencies for login package.
 */
public interface LoginDependencies extends ApplicationComponent {
  AccountManager2 getAccountManager();
}
