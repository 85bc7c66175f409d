/*
 * Empty public, final implementation of ServiceMarker.
 */
package com.google.android.libraries.gcoreclient.logging.impl;

import com.google.android.libraries.gcoreclient.logging.ServiceMarker;

public final class ServiceMarkerImpl implements ServiceMarker {}
