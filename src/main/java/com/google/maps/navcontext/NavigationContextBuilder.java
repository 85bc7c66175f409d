/*
 * Companion of NavigationContext returned by request 5; passes NavigationContext.DEFAULT_INSTANCE
 * to bl.
 */
package com.google.maps.navcontext;

public final class NavigationContextBuilder extends com.google.ag.bl<NavigationContext, NavigationContextBuilder> implements com.google.ag.dh {
    NavigationContextBuilder() {
        super(NavigationContext.DEFAULT_INSTANCE);
    }
}
