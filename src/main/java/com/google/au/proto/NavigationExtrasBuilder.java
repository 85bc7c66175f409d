/*
 * Seeds each builder with NavigationExtras.DEFAULT_INSTANCE; only code in this package can
 * construct one.
 */
package com.google.au.proto;

public final class NavigationExtrasBuilder extends com.google.ag.bl<NavigationExtras, NavigationExtrasBuilder> implements com.google.ag.dh {
    NavigationExtrasBuilder() {
        super(NavigationExtras.DEFAULT_INSTANCE);
    }
}
