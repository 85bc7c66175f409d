package com.google.maps.gmm.photo;

/**
 * Passes ChannelInfo.DEFAULT_INSTANCE to bl's constructor; ChannelInfo.a creates one for request
 * 5.
 */
public final class ChannelInfoBuilder extends com.google.ag.bl<ChannelInfo, ChannelInfoBuilder> implements com.google.ag.dh {
    ChannelInfoBuilder() {
        super(ChannelInfo.DEFAULT_INSTANCE);
    }
}
