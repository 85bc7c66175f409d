/*
 * Shared marker type extending dh, implemented by both Directions and DirectionsBuilder.
 */
package com.google.maps.proto;

import com.google.ag.dh;

public interface DirectionsOrBuilder extends dh {
}
