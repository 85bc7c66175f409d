/*
 * Builder for List, started from List.DEFAULT_INSTANCE by its package-private constructor.
 */
package com.google.w.a.b.a.list;

public final class ListBuilder extends com.google.ag.bl<List, ListBuilder> implements com.google.ag.dh {
    ListBuilder() {
        super(List.DEFAULT_INSTANCE);
    }
}
