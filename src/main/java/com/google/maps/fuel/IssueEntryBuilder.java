/*
 * Builder for IssueEntry that begins from its default instance and is created only in this
 * package.
 */
package com.google.maps.fuel;

public final class IssueEntryBuilder extends com.google.ag.bl<IssueEntry, IssueEntryBuilder> implements com.google.ag.dh {
    IssueEntryBuilder() {
        super(IssueEntry.DEFAULT_INSTANCE);
    }
}
