/*
 * Empty interface with no methods, so implementing it adds no behavior.
 */
package com.google.android.apps.gmm.directions.transitsystem.api;

public interface TransitCallback {}
