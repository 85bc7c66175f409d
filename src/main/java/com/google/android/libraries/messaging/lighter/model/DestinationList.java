/*
 * Abstract value type exposing only the list of account identifiers that make up a destination
 * list.
 */
package com.google.android.libraries.messaging.lighter.model;

import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;

import java.util.List;

public abstract class DestinationList {
    public abstract List<AccountIdentifier> getAddresses();
}
