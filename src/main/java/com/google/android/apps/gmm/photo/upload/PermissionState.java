package com.google.android.apps.gmm.photo.upload;

/**
 * Indicates the possible ways to hold a runtime permission.
 */
public enum PermissionState {
  /**
   * The permission is granted.
   */
  GRANTED,

  /**
   * Pseudo-state. The permission is denied, but the application is in the process of requesting the
   * permission from the user. Used to differentiate subsequent denials.
   */
  DENIED_UNKNOWN,

  /**
   * The permission was denied by user and this is the first time the user was prompted to allow the
   * permission.
   */
  DENIED_FIRST,

  /**
   * The permission was denied by user but had denied the permission some time in the past.
   */
  DENIED_REPEAT,

  /**
   * The permission was denied by user and this is the first time the user was prompted to allow the
   * permission. In addition, the user selected the 'Do not ask me again' action.
   */
  PERMANENTLY_DENIED_FIRST,

  /**
   * The permission was denied by user, but had denied the permission some time in the past. In
   * addition, the user selected the 'Do not ask me again' action.
   */
  PERMANENTLY_DENIED_REPEAT,

  /**
   * The current permission state is unknown.
   */
  UNKNOWN,
}
