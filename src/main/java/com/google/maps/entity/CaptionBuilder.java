/*
 * Builds Caption messages; each new builder starts from Caption.DEFAULT_INSTANCE.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class CaptionBuilder extends bl<Caption, CaptionBuilder> implements dh
{
    CaptionBuilder() {
        super(Caption.DEFAULT_INSTANCE);
    }
}
