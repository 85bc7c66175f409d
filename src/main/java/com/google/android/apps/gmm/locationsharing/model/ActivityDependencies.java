package com.google.android.apps.gmm.locationsharing.model;

/**
 * What the screens of the app ask of location sharing: its share session, a refresh of the
 * shares, and the screens that it opens.
 */
public interface ActivityDependencies {
  /** Asks the server for the shares again. */
  void refresh();

  /** The session through which a share is sent. */
  ShareListener getSession();

  void setEnabled(boolean enabled);

  void onSharingClicked();

  void onSignedIn();

  /** Opens the screen that creates an arrival alert. */
  void startCreateAlert();

  /** Opens the list of alerts the user has set on others. */
  void openOutboundAlerts();
}
