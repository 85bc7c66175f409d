/*
 * Implements the empty TransitEvent interface, with no state or behavior.
 */
package com.google.android.apps.gmm.directions.transitsystem.stub;

import com.google.android.apps.gmm.directions.transitsystem.api.TransitEvent;

public final class EmptyTransitEvent implements TransitEvent {}
