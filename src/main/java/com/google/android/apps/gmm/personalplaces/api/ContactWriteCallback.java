package com.google.android.apps.gmm.personalplaces.api;

/**
 * Told whether a contact write, such as hiding a contact, succeeded. Implementors write
 * onWriteResult; the save response calls onResult, which leads on to it.
 */
public interface ContactWriteCallback extends HideContactCallback {
  void onWriteResult(boolean success);

  @Override
  default void onResult(boolean success) {
    onWriteResult(success);
  }
}
