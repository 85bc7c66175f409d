/*
 * Declares the injection entry point that fills the fields of LocationReportingActivity.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.android.apps.gmm.shared.inject.api.Component;

/**
 * Injection component for {@link LocationReportingActivity}.
 */
public interface LocationReportingComponent extends Component {
  void inject(LocationReportingActivity target);
}
