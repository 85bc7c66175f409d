package com.google.android.apps.gmm.login.api;

/**
 * Component of login package.
 */
public interface LoginComponent extends LoginDependencies {
  /**
   * Adds an authentication check on top of LoginDependencies.
   */
  Boolean isAuthenticated();
}
