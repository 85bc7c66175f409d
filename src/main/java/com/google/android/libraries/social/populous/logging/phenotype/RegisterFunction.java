/*
 * Performs the register call: a casts its argument to ApiClient and calls register on lazyApi.a().
 * It passes the client's clientKey, the fixed number 214298162, the source names as packageNames,
 * and null.
 */
package com.google.android.libraries.social.populous.logging.phenotype;

import com.google.android.libraries.gcoreclient.common.api.ApiClient;
import com.google.common.a.ao;

final class RegisterFunction implements ao {
    private final PhenotypeClientImpl client;
    private final String[] packageNames;

    RegisterFunction(PhenotypeClientImpl phenotypeClientImpl, String[] strArr) {
        this.client = phenotypeClientImpl;
        this.packageNames = strArr;
    }

    @Override
    public final Object a(Object obj) {
        PhenotypeClientImpl phenotypeClientImpl = this.client;
        return phenotypeClientImpl.lazyApi.a().register((ApiClient) obj, phenotypeClientImpl.clientKey, 214298162, this.packageNames, null);
    }
}
