/*
 * Created by TypedEntryB's selector 5; its package-private constructor hands
 * TypedEntryB.DEFAULT_INSTANCE to bl.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TypedEntryBBuilder extends bl<TypedEntryB, TypedEntryBBuilder> implements dh {
    TypedEntryBBuilder() {
        super(TypedEntryB.DEFAULT_INSTANCE);
    }
}
