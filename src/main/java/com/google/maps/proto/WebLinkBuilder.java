/*
 * Builder for WebLink whose constructor passes WebLink.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.proto;

public final class WebLinkBuilder extends com.google.ag.bl<WebLink, WebLinkBuilder> implements com.google.ag.dh {
    WebLinkBuilder() {
        super(WebLink.DEFAULT_INSTANCE);
    }
}
