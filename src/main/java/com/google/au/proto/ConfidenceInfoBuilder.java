/*
 * Passes ConfidenceInfo.DEFAULT_INSTANCE to bl's constructor, and ConfidenceInfo.a creates one in
 * switch case 4.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ConfidenceInfoBuilder extends bl<ConfidenceInfo, ConfidenceInfoBuilder> implements dh {
    ConfidenceInfoBuilder() {
        super(ConfidenceInfo.DEFAULT_INSTANCE);
    }
}
