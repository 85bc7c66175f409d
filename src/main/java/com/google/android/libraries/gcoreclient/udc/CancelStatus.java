/*
 * Exposes a single cancelled flag.
 */
package com.google.android.libraries.gcoreclient.udc;

public interface CancelStatus {
  boolean isCancelled();
}
