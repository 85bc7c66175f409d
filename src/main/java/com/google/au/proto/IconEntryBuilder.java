/*
 * Builder type returned by IconEntry.a for request 5; its constructor seeds bl with
 * IconEntry.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class IconEntryBuilder extends bl<IconEntry, IconEntryBuilder> implements dh {
    IconEntryBuilder() {
        super(IconEntry.DEFAULT_INSTANCE);
    }
}
