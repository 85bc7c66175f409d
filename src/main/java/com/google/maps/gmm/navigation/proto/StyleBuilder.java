/*
 * Builder for Style, starting from Style.DEFAULT_INSTANCE given to its superclass.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StyleBuilder extends bl<Style, StyleBuilder> implements dh {
    StyleBuilder() {
        super(Style.DEFAULT_INSTANCE);
    }
}
