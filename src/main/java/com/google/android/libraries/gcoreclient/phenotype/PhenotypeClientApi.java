package com.google.android.libraries.gcoreclient.phenotype;

import com.google.android.libraries.gcoreclient.common.api.Api;

/** The phenotype API, added to a client builder so the client can reach the service. */
public interface PhenotypeClientApi<O> extends Api<O> {}
