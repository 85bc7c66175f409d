/*
 * Common type of PlaceInfo and PlaceInfoBuilder, letting code accept either one.
 */
package com.google.maps.proto;

import com.google.ag.dh;

public interface PlaceInfoOrBuilder extends dh {
}
