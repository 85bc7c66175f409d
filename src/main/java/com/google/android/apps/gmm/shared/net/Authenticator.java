package com.google.android.apps.gmm.shared.net;

/** Signs the app in to the API and hands out the token that requests carry. */
public interface Authenticator {
  boolean isSignedIn();

  void signIn();

  String getToken();
}
