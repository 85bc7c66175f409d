/*
 * Builder bound to ResultHeader, seeded with ResultHeader.DEFAULT_INSTANCE; case 5 of
 * ResultHeader.a creates it.
 */
package com.google.maps.entity;

public final class ResultHeaderBuilder extends com.google.ag.bl<ResultHeader, ResultHeaderBuilder>
        implements com.google.ag.dh {

    ResultHeaderBuilder() {
        super(ResultHeader.DEFAULT_INSTANCE);
    }

}
