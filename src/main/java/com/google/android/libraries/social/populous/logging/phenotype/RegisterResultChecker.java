/*
 * Stateless singleton used as register's final check stage. a ignores the closer and returns
 * PhenotypeClientImpl.checkResult of the Result, so failures surface as PhenotypeException.
 */
package com.google.android.libraries.social.populous.logging.phenotype;

import com.google.android.libraries.gcoreclient.common.api.Result;
import com.google.common.util.a.al;
import com.google.common.util.a.am;

final class RegisterResultChecker implements al {
    public static final al INSTANCE = new RegisterResultChecker();

    private RegisterResultChecker() {
    }

    @Override
    public final Object a(am closer, Object obj) throws PhenotypeException {
        return PhenotypeClientImpl.checkResult((Result) obj);
    }
}
