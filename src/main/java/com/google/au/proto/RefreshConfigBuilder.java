/*
 * Case 4 of RefreshConfig.a creates this; its constructor passes RefreshConfig.defaultInstance to
 * bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RefreshConfigBuilder extends bl<RefreshConfig, RefreshConfigBuilder> implements dh {
    RefreshConfigBuilder() {
        super(RefreshConfig.defaultInstance);
    }
}
