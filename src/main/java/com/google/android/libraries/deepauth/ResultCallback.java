/*
 * Receives the AuthResult when an AsyncResultLoader's task completes.
 */
package com.google.android.libraries.deepauth;

public interface ResultCallback {

  void onResult(AuthResult result);
}
