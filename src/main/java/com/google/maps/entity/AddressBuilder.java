/*
 * Passes Label2.DEFAULT_INSTANCE to bl; the package-private constructor keeps creation inside this
 * package.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AddressBuilder extends bl<Label2, AddressBuilder> implements dh {
    AddressBuilder() {
        super(Label2.DEFAULT_INSTANCE);
    }
}
