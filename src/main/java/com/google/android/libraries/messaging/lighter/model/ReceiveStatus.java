/*
 * Status values a ReceiveResponse can report from getStatus.
 */
package com.google.android.libraries.messaging.lighter.model;

public enum ReceiveStatus {
    UNSUPPORTED,
    SUCCESS,
    FAILURE
}
