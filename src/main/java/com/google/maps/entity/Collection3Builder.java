/*
 * Builder whose package-private constructor passes Collection3.DEFAULT_INSTANCE to its bl
 * superclass.
 */
package com.google.maps.entity;

public final class Collection3Builder extends com.google.ag.bl<Collection3, Collection3Builder> implements com.google.ag.dh {
    Collection3Builder() {
        super(Collection3.DEFAULT_INSTANCE);
    }
}
