package com.google.android.apps.gmm.base.transition.popup;

/**
 * Whether the activity that hosts the caller is active (started and not finishing). Callers gate
 * clicks, commands and popups on it; the other names they use all ask the same question.
 */
public interface AccountManager2 {
  boolean isActive();

  default boolean isEnabled() {
    return isActive();
  }

  default boolean isAvailable() {
    return isActive();
  }

  default boolean isReady() {
    return isActive();
  }

  default boolean isSignedIn() {
    return isActive();
  }

  default boolean isRestricted() {
    return !isActive();
  }
}
