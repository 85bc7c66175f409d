/*
 * Passes ExpansionChangeEvent.DEFAULT_INSTANCE to bl's constructor; only same-package code, such
 * as request 5, can construct one.
 */
package com.google.common.logging.ue3.proto;

public final class ExpansionChangeEventBuilder extends com.google.ag.bl<ExpansionChangeEvent, ExpansionChangeEventBuilder> implements com.google.ag.dh {
    ExpansionChangeEventBuilder() {
        super(ExpansionChangeEvent.DEFAULT_INSTANCE);
    }
}
