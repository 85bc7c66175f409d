package com.google.android.libraries.messaging.lighter.contact;

/** What kind of identifier a contact id is. */
public enum AccountType {
    UNKNOWN,
    EMAIL,
    PHONE_NUMBER,
    DEVICE_ID,
    HANDLER
}
