package com.google.android.libraries.gcoreclient.phenotype;

/** Told when a flag commit has brought new configurations. */
public interface ConfigurationsCallback {
  void onSyncComplete(Configurations configurations);
}
