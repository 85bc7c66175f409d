/*
 * Builder type for NamedCode; its constructor passes NamedCode.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.gmm.route;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NamedCodeBuilder extends bl<NamedCode, NamedCodeBuilder> implements dh {
    NamedCodeBuilder() {
        super(NamedCode.DEFAULT_INSTANCE);
    }
}
