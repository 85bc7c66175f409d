package com.google.android.libraries.gcoreclient.phenotype;

/** Makes the phenotype API. */
public interface PhenotypeApiFactory {
  PhenotypeApi create();
}
