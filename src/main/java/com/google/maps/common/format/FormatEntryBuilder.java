/*
 * Seeds its superclass with FormatEntry.DEFAULT_INSTANCE; only same-package code can construct it.
 */
package com.google.maps.common.format;

public final class FormatEntryBuilder extends com.google.ag.bl<FormatEntry, FormatEntryBuilder> implements com.google.ag.dh {
    FormatEntryBuilder() {
        super(FormatEntry.DEFAULT_INSTANCE);
    }
}
