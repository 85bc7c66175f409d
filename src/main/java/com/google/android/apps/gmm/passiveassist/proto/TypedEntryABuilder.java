/*
 * Created by TypedEntryA's selector 5; its package-private constructor passes
 * TypedEntryA.DEFAULT_INSTANCE to bl.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TypedEntryABuilder extends bl<TypedEntryA, TypedEntryABuilder> implements dh {
    TypedEntryABuilder() {
        super(TypedEntryA.DEFAULT_INSTANCE);
    }
}
