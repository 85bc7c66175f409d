/*
 * Empty marker interface, implemented by ClientMarkerImpl and ExtendedClientMarker.
 */
package com.google.android.libraries.gcoreclient.logging;

public interface ClientMarker {}
