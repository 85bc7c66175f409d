/*
 * Asynchronous entry points for flag work: register and commitFlag each take a cf and return a cc,
 * and PhenotypeClientImpl implements both.
 */
package com.google.android.libraries.social.populous.logging.phenotype;

import com.google.android.libraries.gcoreclient.common.api.Result;
import com.google.android.libraries.social.affinity.AffinityOptions;
import com.google.common.util.a.cc;
import com.google.common.util.a.cf;

public interface PhenotypeClient {
    cc<Boolean> commitFlag(String flagName, cf executor);

    cc<Result> register(AffinityOptions affinityOptions, cf executor);
}
