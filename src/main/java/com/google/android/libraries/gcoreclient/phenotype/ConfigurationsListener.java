package com.google.android.libraries.gcoreclient.phenotype;

/** Receives the configurations the phenotype service delivers. */
public interface ConfigurationsListener {
  void onConfigurations(Configurations configurations);
}
