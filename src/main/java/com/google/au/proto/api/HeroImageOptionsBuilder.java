/*
 * Made by HeroImageOptions request 5; starts com.google.ag.bl from
 * HeroImageOptions.DEFAULT_INSTANCE.
 */
package com.google.au.proto.api;

public final class HeroImageOptionsBuilder extends com.google.ag.bl<HeroImageOptions, HeroImageOptionsBuilder> implements com.google.ag.dh {
    HeroImageOptionsBuilder() {
        super(HeroImageOptions.DEFAULT_INSTANCE);
    }
}
