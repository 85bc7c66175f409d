/*
 * Declares an event class that carries no data.
 */
package com.google.android.apps.gmm.mylocation.events;

public class LocationEvent {
}
