package com.google.android.apps.gmm.cloudmessage;

import com.google.android.apps.gmm.shared.inject.api.ServiceComponent;

/**
 * Dagger component for the cloud message service {@link CloudMessageService}.
 */
public interface CloudMessageServiceComponent extends ServiceComponent {
  void inject(CloudMessageService cloudMessageService);
}
