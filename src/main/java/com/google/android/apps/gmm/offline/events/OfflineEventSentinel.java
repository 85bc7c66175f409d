/*
 * Declares an empty public class with no fields or methods.
 */
package com.google.android.apps.gmm.offline.events;

public class OfflineEventSentinel {}
