/*
 * Starts its bl superclass from AddressVisibility.DEFAULT_INSTANCE, and only classes in this
 * package can call the constructor.
 */
package com.google.maps.proto;

public final class AddressVisibilityBuilder extends com.google.ag.bl<AddressVisibility, AddressVisibilityBuilder> implements com.google.ag.dh {
    AddressVisibilityBuilder() {
        super(AddressVisibility.DEFAULT_INSTANCE);
    }
}
