/*
 * Builder for HeaderInfo; the constructor passes HeaderInfo's shared default instance up.
 */
package com.google.maps.fuel;

public final class HeaderInfoBuilder extends com.google.ag.bl<HeaderInfo, HeaderInfoBuilder> implements com.google.ag.dh {
    HeaderInfoBuilder() {
        super(HeaderInfo.DEFAULT_INSTANCE);
    }
}
