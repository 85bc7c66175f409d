package com.google.android.libraries.gcoreclient.phenotype;

import android.content.SharedPreferences;
import com.google.android.libraries.gcoreclient.common.api.Api;
import com.google.android.libraries.gcoreclient.common.api.ApiClient;
import com.google.android.libraries.gcoreclient.common.api.ConnectionHandle;
import com.google.android.libraries.gcoreclient.common.api.Result;

/**
 * The phenotype service: registers a package for flag delivery and stores delivered
 * configurations. It is also the API a client builder adds to reach the service.
 */
public interface PhenotypeApi extends Api<Object> {
  /** Registers packageName at the given version for the log sources; the result tells success. */
  ConnectionHandle<Result> register(
      ApiClient apiClient, String packageName, int version, String[] logSources, byte[] serverToken);

  /** Writes the configurations' flag values into the preferences. */
  void writeToSharedPreferences(SharedPreferences preferences, Configurations configurations);
}
