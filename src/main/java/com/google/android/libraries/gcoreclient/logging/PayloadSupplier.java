/*
 * Source of a log event's payload bytes, read through getBytes.
 */
package com.google.android.libraries.gcoreclient.logging;

public interface PayloadSupplier {
  byte[] getBytes();
}
