/*
 * Marker interface for extra states stored by class in a marker state's extras.
 */
package com.google.android.apps.gmm.locationsharing.animation;

public abstract interface State
{
}
