/*
 * Uploads, enables and disables entries through a d_2 instance and returns each result as a
 * GcoreTask. upload unwraps every UploadItem to its k_2, while enable and disable pass their
 * strings straight to a and b. The first call to any of the three fetches d_2.getInstance() and
 * builds the ApiClient from a map of exception classes to wrapper-exception constructors. Every
 * MappedTask then receives that ApiClient along with ar.INSTANCE.
 */
package com.google.android.libraries.gcoreclient.appindexing.impl;

import com.google.android.libraries.gcoreclient.config.support.TaskClient;
import com.google.android.libraries.gcoreclient.config.support.UploadItem;
import com.google.android.libraries.gcoreclient.common.result.ApiClient;
import com.google.android.libraries.gcoreclient.common.result.ExceptionFactory;
import com.google.android.libraries.gcoreclient.tasks.GcoreTask;
import com.google.android.libraries.gcoreclient.tasks.impl.MappedTask;
import com.google.common.a.ar;
import com.google.firebase.appindexing.d_2;
import com.google.firebase.appindexing.f_2;
import com.google.firebase.appindexing.g_2;
import com.google.firebase.appindexing.h_2;
import com.google.firebase.appindexing.i_2;
import com.google.firebase.appindexing.k_2;
import com.google.firebase.e_2;

import java.util.HashMap;

public final class AppIndexingClient implements TaskClient {
    /**
     * Null until the first getAppIndexing call, then reused for every later call.
     */
    private d_2 appIndexing;
    /**
     * Set together with appIndexing in getAppIndexing, so it stays null until the first operation
     * runs.
     */
    private ApiClient apiClient;

    @Override 
    public final GcoreTask<Void> upload(UploadItem... uploadItemArr) {
        // Each item must be an IndexableWrapper, as returned by build; any other UploadItem fails
        // the cast with ClassCastException.
        k_2[] indexables = new k_2[uploadItemArr.length];
        int i = 0;
        while (i < uploadItemArr.length) {
            indexables[i] = ((IndexableWrapper) uploadItemArr[i]).indexable;
            i++;
        }
        // Java evaluates arguments left to right, so getAppIndexing() runs and sets apiClient
        // before this.apiClient is read. Reordering these arguments would pass null on the first
        // call.
        return new MappedTask<>(getAppIndexing().a(indexables), ar.INSTANCE, this.apiClient);
    }

    @Override 
    public final GcoreTask<Void> enable(String... strArr) {
        return new MappedTask<>(getAppIndexing().a(strArr), ar.INSTANCE, this.apiClient);
    }

    @Override 
    public final GcoreTask<Void> disable(String... strArr) {
        return new MappedTask<>(getAppIndexing().b(strArr), ar.INSTANCE, this.apiClient);
    }

    private final d_2 getAppIndexing() {
        if (this.appIndexing == null) {
            this.appIndexing = d_2.getInstance();
            HashMap mapl = new HashMap();
            mapl.put(f_2.class, (ExceptionFactory<f_2>) IndexLimitException::new);
            mapl.put(h_2.class, (ExceptionFactory<h_2>) IndexQueryException::new);
            mapl.put(g_2.class, (ExceptionFactory<g_2>) IndexingFailureException::new);
            mapl.put(i_2.class, (ExceptionFactory<i_2>) IndexUpdateException::new);
            mapl.put(e_2.class, (ExceptionFactory<e_2>) IndexTaskException::new);
            mapl.put(com.google.firebase.a_2.class,
                    (ExceptionFactory<com.google.firebase.a_2>) IndexingException::new);
            mapl.put(com.google.firebase.f_2.class,
                    (ExceptionFactory<com.google.firebase.f_2>) IndexStorageException::new);
            mapl.put(com.google.firebase.i_2.class,
                    (ExceptionFactory<com.google.firebase.i_2>) IndexConfigException::new);
            this.apiClient = new ApiClient(mapl);
        }
        return this.appIndexing;
    }
}
