/*
 * Checked exception holding one of the ErrorCodes values for a rejected phone number.
 */
package com.google.android.libraries.deepauth.accountcreation;

public final class InvalidPhoneNumberException extends Exception {
    public final int errorCode;

    public InvalidPhoneNumberException(int errorCode) {
        this.errorCode = errorCode;
    }
}
