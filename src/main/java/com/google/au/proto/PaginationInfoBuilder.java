/*
 * Seeds each builder with PaginationInfo.DEFAULT_INSTANCE; only this package can construct one.
 */
package com.google.au.proto;

public final class PaginationInfoBuilder extends com.google.ag.bl<PaginationInfo, PaginationInfoBuilder> implements com.google.ag.dh {
    PaginationInfoBuilder() {
        super(PaginationInfo.DEFAULT_INSTANCE);
    }
}
