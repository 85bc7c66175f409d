/*
 * Seeds a Selection builder with Selection.DEFAULT_INSTANCE; it is constructed only inside this
 * package.
 */
package com.google.proto.records;

public final class SelectionBuilder2 extends com.google.ag.bl<Selection, SelectionBuilder2> implements com.google.ag.dh {
    SelectionBuilder2() {
        super(Selection.DEFAULT_INSTANCE);
    }
}
