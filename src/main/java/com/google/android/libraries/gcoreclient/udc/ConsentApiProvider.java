/*
 * Supplies a ConsentApi; the shown implementation creates a new one per call.
 */
package com.google.android.libraries.gcoreclient.udc;

public interface ConsentApiProvider {
  ConsentApi getConsentApi();
}
