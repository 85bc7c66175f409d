/*
 * Values for a notification action's position, set through the action builder.
 */
package com.google.android.apps.gmm.notification.dispatch.action.model;

public enum ActionPosition {
  PRIMARY,
  SECONDARY,
  TERTIARY
}
