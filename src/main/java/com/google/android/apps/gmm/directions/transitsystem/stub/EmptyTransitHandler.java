/*
 * Implements the empty TransitHandler interface, with no state or behavior.
 */
package com.google.android.apps.gmm.directions.transitsystem.stub;

import com.google.android.apps.gmm.directions.transitsystem.api.TransitHandler;

public final class EmptyTransitHandler implements TransitHandler {}
