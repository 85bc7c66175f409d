/*
 * Supplies the builder with which each network quality report is started.
 */
package com.google.android.libraries.gcoreclient.networkquality;

public interface NetworkQualityReportFactory {

  NetworkQualityReportBuilder newReportBuilder();
}
