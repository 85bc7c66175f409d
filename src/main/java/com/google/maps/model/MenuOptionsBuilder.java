/*
 * Package-private builder that starts from MenuOptions.DEFAULT_INSTANCE, set when MenuOptions
 * loads.
 */
package com.google.maps.model;

public final class MenuOptionsBuilder extends com.google.ag.bl<MenuOptions, MenuOptionsBuilder> implements com.google.ag.dh {
    MenuOptionsBuilder() {
        super(MenuOptions.DEFAULT_INSTANCE);
    }
}
