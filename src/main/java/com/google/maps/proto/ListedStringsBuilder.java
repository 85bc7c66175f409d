/*
 * Builder for ListedStrings, package-private, seeded with ListedStrings.defaultInstance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ListedStringsBuilder extends bl<ListedStrings, ListedStringsBuilder> implements dh {
    ListedStringsBuilder() {
        super(ListedStrings.defaultInstance);
    }
}
