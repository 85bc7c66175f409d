/*
 * Companion type for wx's request 5, built on wx's default instance.
 */
package com.google.maps.proto;

public final class wxBuilder extends com.google.ag.bl<wx, wxBuilder> implements com.google.ag.dh {
    wxBuilder() {
        super(wx.a);
    }
}
