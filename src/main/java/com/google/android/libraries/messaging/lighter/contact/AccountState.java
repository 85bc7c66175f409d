package com.google.android.libraries.messaging.lighter.contact;

/** Whether a registered account may still be used, or must register again. */
public enum AccountState {
    VALID,
    INVALID
}
