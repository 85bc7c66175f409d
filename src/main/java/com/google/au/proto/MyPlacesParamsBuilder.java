/*
 * Starts each builder from MyPlacesParams.DEFAULT_INSTANCE; the constructor is package-private.
 */
package com.google.au.proto;

public final class MyPlacesParamsBuilder extends com.google.ag.bl<MyPlacesParams, MyPlacesParamsBuilder> implements com.google.ag.dh {
    MyPlacesParamsBuilder() {
        super(MyPlacesParams.DEFAULT_INSTANCE);
    }
}
