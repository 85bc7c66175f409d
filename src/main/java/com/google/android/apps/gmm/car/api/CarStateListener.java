/*
 * Marker interface with no methods, so implementing it adds no behavior.
 */
package com.google.android.apps.gmm.car.api;

public interface CarStateListener {

}
