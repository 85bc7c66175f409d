/*
 * Integer reasons carried by InvalidPhoneNumberException when a submitted number is rejected.
 */
package com.google.android.libraries.deepauth.accountcreation;

public final class ErrorCodes {
    public static final int ERROR_EMPTY_NUMBER = 1;
    public static final int ERROR_INVALID_NUMBER = 2;
    public static final int ERROR_UNSPECIFIED = 3;
}
