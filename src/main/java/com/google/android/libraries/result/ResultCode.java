/*
 * Outcome categories carried by Result, from success to permanent failure.
 */
package com.google.android.libraries.result;

public enum ResultCode {
   SUCCESS,
   TRANSIENT_FAILURE,
   PERMANENT_FAILURE;
}
