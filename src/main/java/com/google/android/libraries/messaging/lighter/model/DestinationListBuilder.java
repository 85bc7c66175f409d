/*
 * Abstract fluent builder for DestinationList: setAddresses returns the builder so calls can
 * chain, and build produces the finished list.
 */
package com.google.android.libraries.messaging.lighter.model;

import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;

import java.util.List;

public abstract class DestinationListBuilder {
    public abstract DestinationList build();

    public abstract DestinationListBuilder setAddresses(List<AccountIdentifier> list);
}
