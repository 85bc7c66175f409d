/*
 * Builder whose constructor passes UrlParams.DEFAULT_INSTANCE to its superclass.
 */
package com.google.au.proto;

public final class UrlParamsBuilder extends com.google.ag.bl<UrlParams, UrlParamsBuilder> implements com.google.ag.dh {
    UrlParamsBuilder() {
        super(UrlParams.DEFAULT_INSTANCE);
    }
}
