/*
 * Marker interface, with no members of its own, shared by EmptyLog and EmptyLogBuilder.
 */
package com.google.maps.proto;

import com.google.ag.dh;

public interface EmptyLogOrBuilder extends dh {
}
