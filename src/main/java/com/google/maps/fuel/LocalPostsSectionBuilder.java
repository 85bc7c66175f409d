/*
 * Starts building from LocalPostsSection.DEFAULT_INSTANCE, and only code in this package can
 * create one.
 */
package com.google.maps.fuel;

public final class LocalPostsSectionBuilder extends com.google.ag.bl<LocalPostsSection, LocalPostsSectionBuilder> implements com.google.ag.dh {
    LocalPostsSectionBuilder() {
        super(LocalPostsSection.DEFAULT_INSTANCE);
    }
}
