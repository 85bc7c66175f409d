package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.android.apps.gmm.shared.inject.api.ServiceComponent;

/** Injects the reporting task executor service. */
public interface ReportingComponent extends ServiceComponent {
  void inject(ReportingTaskExecutorService service);
}
