/*
 * Extends ServiceComponent and declares nothing of its own.
 */
package com.google.android.apps.gmm.directions.transitsystem.module;

import com.google.android.apps.gmm.shared.inject.api.ServiceComponent;

public abstract interface TransitListenerModule
  extends ServiceComponent
{}
