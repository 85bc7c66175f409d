/*
 * Builder for ConsentInfo, seeded with ConsentInfo.defaultInstance; ConsentInfo.a creates one when
 * methodToInvoke is 5.
 */
package com.google.myphonenumbers.consent;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ConsentInfoBuilder extends bl<ConsentInfo, ConsentInfoBuilder> implements dh {
    ConsentInfoBuilder() {
        super(ConsentInfo.defaultInstance);
    }
}
