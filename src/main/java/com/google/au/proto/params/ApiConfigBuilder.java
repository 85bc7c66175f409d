/*
 * Made by ApiConfig.a for request 5; passes ApiConfig.DEFAULT_INSTANCE to bl.
 */
package com.google.au.proto.params;

public final class ApiConfigBuilder extends com.google.ag.bl<ApiConfig, ApiConfigBuilder> implements com.google.ag.dh {
    ApiConfigBuilder() {
        super(ApiConfig.DEFAULT_INSTANCE);
    }
}
