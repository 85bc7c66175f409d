package com.google.android.apps.gmm.locationsharing.ui;

final class PresenterHolder {
  // Takes the presenter but keeps no state of its own.
  PresenterHolder(LocationSharingPresenter p) {}
}
