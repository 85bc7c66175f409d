/*
 * Its package-private constructor seeds the superclass with ReactionList.DEFAULT_INSTANCE.
 */
package com.google.maps.entity;

public final class ReactionListBuilder extends com.google.ag.bl<ReactionList, ReactionListBuilder> implements com.google.ag.dh {
    ReactionListBuilder() {
        super(ReactionList.DEFAULT_INSTANCE);
    }
}
