/*
 * Holds a sign-in presenter in a final field; PoiClickSubscriber expects an instance of it as its
 * payload.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

final class PresenterHolder {
  public final MapIssueSignInFragment presenter;

  PresenterHolder(MapIssueSignInFragment presenter) {
    this.presenter = presenter;
  }
}
