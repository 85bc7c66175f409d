/*
 * Empty marker interface that declares no methods and no constants.
 */
package com.google.android.apps.gmm.location.subscribers;

public interface LocationEventMarker {}
