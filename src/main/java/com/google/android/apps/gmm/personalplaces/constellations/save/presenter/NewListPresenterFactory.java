/*
 * Keeps the injected providers for the activity, personal-places manager and executor a
 * NewListPresenter needs, rejecting any null provider at construction so a missing binding fails
 * there rather than on first use.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save.presenter;

import android.app.Activity;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import javax.inject.Inject;
import javax.inject.Provider;

/** Holds the providers for creating NewListPresenter objects. */
public final class NewListPresenterFactory {

    public final Provider<Activity> activity;

    public final Provider<PersonalPlacesManager> listService;

    public final Provider<ExecutorProvider> backgroundRunner;

    @Inject
    public NewListPresenterFactory(Provider<Activity> activity, Provider<PersonalPlacesManager> listService, Provider<ExecutorProvider> backgroundRunner) {
        // Indices are one-based and follow parameter order: a null listService fails with a
        // message ending in "Argument index: 2".
        this.activity = requireArg(activity, 1);
        this.listService = requireArg(listService, 2);
        this.backgroundRunner = requireArg(backgroundRunner, 3);
    }

    /**
	 * Null is not allowed for this factory. Throws if the argument is null.
	 */
    static <T> T requireArg(final T arg, final int argIndex) {
        if (arg == null) {
            throw new NullPointerException(new StringBuilder("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argIndex).toString());
        }
        // Returns the argument unchanged so the check can sit inline in each assignment.
        return arg;
    }
}
