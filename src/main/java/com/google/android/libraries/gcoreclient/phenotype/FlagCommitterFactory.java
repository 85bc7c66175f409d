package com.google.android.libraries.gcoreclient.phenotype;

import com.google.android.libraries.gcoreclient.common.api.ApiClient;

/** Makes a committer working through a connected client; the callback hears of each commit. */
public interface FlagCommitterFactory {
  FlagCommitter create(ApiClient apiClient, ConfigurationsCallback callback, String packageName);
}
