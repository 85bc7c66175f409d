/*
 * Builds DEPRECATED_SearchResult2 values; the package-private constructor starts each builder from
 * DEPRECATED_SearchResult2.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class DEPRECATED_SearchResult2Builder extends com.google.ag.bl<DEPRECATED_SearchResult2, DEPRECATED_SearchResult2Builder> implements com.google.ag.dh {
    DEPRECATED_SearchResult2Builder() {
        super(DEPRECATED_SearchResult2.DEFAULT_INSTANCE);
    }
}
