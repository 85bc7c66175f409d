/*
 * Stateless singleton function that wraps an ExperiencesResponse in a ResultCallback;
 * CategoricalState uses it for its result list.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.common.base.Function;

final class ResultWrapperFunction implements Function {

    public static final Function INSTANCE = new ResultWrapperFunction();

    /**
     * Any argument that is not an ExperiencesResponse fails the cast with ClassCastException; null
     * passes the cast.
     */
    @Override
    public final Object apply(Object o) {
        ExperiencesResponse experiencesResponse = (ExperiencesResponse) o;
        return new ResultCallback<>(null, experiencesResponse, true, true);
    }

    private ResultWrapperFunction() {}
}
