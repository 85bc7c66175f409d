/*
 * Builder for ResultTypeList, seeded with its DEFAULT_INSTANCE; ResultTypeList creates it on
 * request 5.
 */
package com.google.maps.shared;

public final class ResultTypeListBuilder extends com.google.ag.bl<ResultTypeList, ResultTypeListBuilder> implements com.google.ag.dh {
    ResultTypeListBuilder() {
        super(ResultTypeList.DEFAULT_INSTANCE);
    }
}
