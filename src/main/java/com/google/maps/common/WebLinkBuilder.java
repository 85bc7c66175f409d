/*
 * Seeds its superclass with WebLink.DEFAULT_INSTANCE; only same-package code can construct it.
 */
package com.google.maps.common;

public final class WebLinkBuilder extends com.google.ag.bl<WebLink, WebLinkBuilder> implements com.google.ag.dh {
    WebLinkBuilder() {
        super(WebLink.DEFAULT_INSTANCE);
    }
}
