/*
 * Builder seeded from ExtrasInfo's shared default instance; only this package can construct it.
 */
package com.google.au.proto;

public final class ExtrasInfoBuilder extends com.google.ag.bl<ExtrasInfo, ExtrasInfoBuilder> implements com.google.ag.dh {
    ExtrasInfoBuilder() {
        super(ExtrasInfo.DEFAULT_INSTANCE);
    }
}
