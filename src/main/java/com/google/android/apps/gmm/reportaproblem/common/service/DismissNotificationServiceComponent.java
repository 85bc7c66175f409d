/*
 * Injection contract that the task service fetches from the component registry to fill its @Inject
 * fields.
 */
package com.google.android.apps.gmm.reportaproblem.common.service;

import com.google.android.apps.gmm.shared.inject.api.ServiceComponent;

public interface DismissNotificationServiceComponent extends ServiceComponent {
  void inject(DismissNotificationTaskService dismissNotificationTaskService);
}
