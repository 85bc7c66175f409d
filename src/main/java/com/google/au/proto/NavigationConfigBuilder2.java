/*
 * Every builder starts from NavigationConfig2.DEFAULT_INSTANCE, so a new builder begins with all
 * the constructor's defaults.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for NavigationConfig2.
 */
public final class NavigationConfigBuilder2 extends bl<NavigationConfig2, NavigationConfigBuilder2> implements dh {

    NavigationConfigBuilder2() {
        super(NavigationConfig2.DEFAULT_INSTANCE);
    }
}
