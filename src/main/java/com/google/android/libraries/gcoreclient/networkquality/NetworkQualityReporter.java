/*
 * Contract for submitting a filled report builder over an API client. It returns a handle that
 * later yields the submission's Result.
 */
package com.google.android.libraries.gcoreclient.networkquality;

import com.google.android.libraries.gcoreclient.common.api.ApiClient;
import com.google.android.libraries.gcoreclient.common.api.ConnectionHandle;
import com.google.android.libraries.gcoreclient.common.api.Result;

public interface NetworkQualityReporter {

  ConnectionHandle<Result> submitReport(ApiClient client,
      NetworkQualityReportBuilder reportBuilder);
}
