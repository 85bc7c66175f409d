/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.android.apps.gmm.directions.commute.setup.model;

public final class NotificationDefaults {}
