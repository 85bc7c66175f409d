/*
 * Builder for NamedItem, made only in this package from NamedItem.defaultInstance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NamedItemBuilder extends bl<NamedItem, NamedItemBuilder> implements dh {
    NamedItemBuilder() {
        super(NamedItem.defaultInstance);
    }
}
