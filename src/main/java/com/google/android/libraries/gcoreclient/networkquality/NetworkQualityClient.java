/*
 * Entry point that hands out the reporter used to submit network quality reports.
 */
package com.google.android.libraries.gcoreclient.networkquality;

public interface NetworkQualityClient {

  NetworkQualityReporter getReporter();
}
