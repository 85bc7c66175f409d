/*
 * Lets code accept either a TypeOptions or its builder through one type.
 */
package com.google.maps.type;

import com.google.ag.dh;

public interface TypeOptionsOrBuilder extends dh {
}
