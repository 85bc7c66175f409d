/*
 * Case 4 of ImageOptions3.a creates this; its constructor passes ImageOptions3.defaultInstance to
 * bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ImageOptionsBuilder2 extends bl<ImageOptions3, ImageOptionsBuilder2> implements dh {
    ImageOptionsBuilder2() {
        super(ImageOptions3.defaultInstance);
    }
}
