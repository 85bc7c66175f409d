/*
 * Seeds com.google.ag.bl with LinesDescription's default instance; only package code can construct
 * it.
 */
package com.google.maps.proto;

public final class LinesDescriptionBuilder extends com.google.ag.bl<LinesDescription, LinesDescriptionBuilder> implements com.google.ag.dh {
    LinesDescriptionBuilder() {
        super(LinesDescription.DEFAULT_INSTANCE);
    }
}
