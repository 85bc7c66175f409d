/*
 * Empty marker interface, implemented by ServiceMarkerImpl.
 */
package com.google.android.libraries.gcoreclient.logging;

public interface ServiceMarker {}
