/*
 * Serializable snapshot of categorical screen state: a label, a request, a selected response and a
 * list of responses, each stored wrapped in a ResultCallback.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.common.base.Function;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gz;

import java.io.Serializable;
import java.util.List;

public class CategoricalState implements Serializable {
    public final String label;
    public final ResultCallback<ExperiencesRequest> summaryHolder;
    public final ResultCallback<ExperiencesResponse> selectionHolder;
    public final en<ResultCallback<ExperiencesResponse>> resultHolders;

    public CategoricalState(String label, ExperiencesRequest summaryRequest, ExperiencesResponse selectionResponse, List<ExperiencesResponse> results) {
        this.label = label;

        // Both single holders use the same constructor arguments that ResultWrapperFunction uses
        // for list entries.
        this.summaryHolder = new ResultCallback<>(null, summaryRequest, true, true);
        this.selectionHolder = new ResultCallback<>(null, selectionResponse, true, true);
        cr fluentResults;
        if (results instanceof cr) {
            fluentResults = (cr) results;
        } else {
            fluentResults = new cs(results, results);
        }
        // The results list is combined with ResultWrapperFunction, which wraps each response the
        // same way as the two holders above, and the outcome is stored in resultHolders. A null
        // iterable or function throws NullPointerException.
        Function wrapper = ResultWrapperFunction.INSTANCE;
        Iterable iterable = (Iterable) fluentResults.a.or(fluentResults);
        if (iterable == null) {
            throw new NullPointerException();
        }
        if (wrapper == null) {
            throw new NullPointerException();
        }
        cr wrappedResults = (cr) new gz(iterable, wrapper);
        this.resultHolders = en.a((Iterable) wrappedResults.a.or(wrappedResults));
    }
}
