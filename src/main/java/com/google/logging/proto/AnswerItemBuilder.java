/*
 * Passes AnswerItem.DEFAULT_INSTANCE to bl; only same-package code can construct it.
 */
package com.google.logging.proto;

public final class AnswerItemBuilder extends com.google.ag.bl<AnswerItem, AnswerItemBuilder> implements com.google.ag.dh {
    AnswerItemBuilder() {
        super(AnswerItem.DEFAULT_INSTANCE);
    }
}
