package com.google.android.apps.gmm.reportaproblem.common.notification;

import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

/**
 * Contains params needed for {@link LoadEditsTask Loading} and {@link SaveEditsTask Saving} edits.
 */
public final class EditLoadParams {
    /**
     * Both load and save tasks close store when they finish, even if they throw.
     */
    public final ExecutorProvider executor;
    /**
     * Set from the account id passed to EditLoadParamsFactory.createParams.
     */
    public final String placeId;
    public final EditDatabaseProvider store;

    public EditLoadParams(String placeId, EditDatabaseProvider store, ExecutorProvider executor) {
        this.executor = executor;
        this.placeId = placeId;
        this.store = store;
    }
}
