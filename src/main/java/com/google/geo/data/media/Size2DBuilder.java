/*
 * Created by case 4 of Size2D.a; passes Size2D.DEFAULT_INSTANCE to bl.
 */
package com.google.geo.data.media;

import com.google.ag.bl;
import com.google.ag.dh;

public final class Size2DBuilder extends bl<Size2D, Size2DBuilder> implements dh {

    Size2DBuilder() {
        super(Size2D.DEFAULT_INSTANCE);
    }
}
