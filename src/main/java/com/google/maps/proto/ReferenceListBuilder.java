/*
 * Builder for ReferenceList, constructed inside the package from ReferenceList.defaultInstance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ReferenceListBuilder extends bl<ReferenceList, ReferenceListBuilder> implements dh {
    ReferenceListBuilder() {
        super(ReferenceList.defaultInstance);
    }
}
