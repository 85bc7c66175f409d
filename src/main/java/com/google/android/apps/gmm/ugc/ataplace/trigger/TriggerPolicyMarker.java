/*
 * Empty interface with no methods, usable as a type marker.
 */
package com.google.android.apps.gmm.ugc.ataplace.trigger;

public interface TriggerPolicyMarker {}
