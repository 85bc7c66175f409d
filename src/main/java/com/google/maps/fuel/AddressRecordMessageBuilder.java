/*
 * Passes AddressRecordMessage.DEFAULT_INSTANCE to bn; the package-private constructor limits
 * creation to this package.
 */
package com.google.maps.fuel;

public final class AddressRecordMessageBuilder extends com.google.ag.bn<AddressRecordMessage, AddressRecordMessageBuilder> implements com.google.ag.dh {

    AddressRecordMessageBuilder() {
        super(AddressRecordMessage.DEFAULT_INSTANCE);
    }
}
