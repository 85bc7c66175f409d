/*
 * Constructor seeds the bl superclass with ReasonDetail.DEFAULT_INSTANCE; nothing else is
 * declared.
 */
package com.google.maps.proto;

public final class ReasonDetailBuilder extends com.google.ag.bl<ReasonDetail, ReasonDetailBuilder> implements com.google.ag.dh {
    ReasonDetailBuilder() {
        super(ReasonDetail.DEFAULT_INSTANCE);
    }
}
