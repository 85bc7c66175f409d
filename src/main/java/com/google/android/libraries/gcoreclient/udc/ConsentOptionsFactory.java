/*
 * Builds request options for a consent lookup from an array of ints.
 */
package com.google.android.libraries.gcoreclient.udc;

public interface ConsentOptionsFactory {
  ConsentRequestOptions createOptions(int[] numArray);
}
