/*
 * Single-method sink for report responses; implementations must accept a null response.
 */
package com.google.android.apps.gmm.reportmissingroad.reporter;

import com.google.au.proto.report.ReportResponse;

import javax.annotation.Nullable;

/**
 * Receives report responses.
 */
public interface ReportResultHandler {
  void onResponse(@Nullable ReportResponse response);
}
