/*
 * Handles a response; returning false makes ReportProblemDialogRequest show its error.
 */
package com.google.android.apps.gmm.reportaproblem.common;

import com.google.au.proto.ApxListResponse;

public interface ReportResponseHandler {
  boolean handleResponse(ApxListResponse resp);
}
