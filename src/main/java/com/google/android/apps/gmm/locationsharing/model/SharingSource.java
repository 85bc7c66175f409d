package com.google.android.apps.gmm.locationsharing.model;

/**
 * Where the user came into location sharing from. LocationSharingUiController picks the load
 * trigger by ordinal: 2 is a notification, 4 another app.
 */
public enum SharingSource {
  SIDE_MENU,
  MAP_TAP,
  NOTIFICATION,
  AVATAR_CAROUSEL_TAP,
  SHORTCUT,
  OUTGOING_SHARE_TAP,
  SWIPING_BETWEEN_CARDS
}
