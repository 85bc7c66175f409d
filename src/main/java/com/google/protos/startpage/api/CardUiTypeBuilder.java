/*
 * Created by CardUiType's request 5; its constructor hands CardUiType.DEFAULT_INSTANCE to bl.
 */
package com.google.protos.startpage.api;

public final class CardUiTypeBuilder extends com.google.ag.bl<CardUiType, CardUiTypeBuilder> implements com.google.ag.dh {
    CardUiTypeBuilder() {
        super(CardUiType.DEFAULT_INSTANCE);
    }
}
