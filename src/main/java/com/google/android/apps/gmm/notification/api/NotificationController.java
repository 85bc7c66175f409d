package com.google.android.apps.gmm.notification.api;

/**
 * The notification manager under the name that the notifiers and view models inject; it posts,
 * cancels and enables notifications as {@link NotificationManager3} does.
 */
public interface NotificationController extends NotificationManager3 {}
