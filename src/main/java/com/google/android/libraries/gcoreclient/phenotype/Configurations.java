package com.google.android.libraries.gcoreclient.phenotype;

/** The flag configurations the phenotype service hands a registered package. */
public interface Configurations {}
