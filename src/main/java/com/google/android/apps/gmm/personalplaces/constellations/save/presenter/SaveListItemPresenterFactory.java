package com.google.android.apps.gmm.personalplaces.constellations.save.presenter;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import javax.inject.Inject;
import javax.inject.Provider;

/** Holds the providers for creating SaveListItemPresenter objects. */
public final class SaveListItemPresenterFactory {

	public final Provider<Activity> activity;

	public final Provider<EventLogger> loggingService;

	@Inject
	public SaveListItemPresenterFactory(final Provider<Activity> activity,
			final Provider<EventLogger> loggingService) {

		// Indices are 1-based and follow the constructor's parameter order. They appear only in
		// the exception message.
		this.activity = requireArg(activity, 1);
		this.loggingService = requireArg(loggingService, 2);
	}

	/**
	 * Null is not allowed for this factory. Throws if the argument is null.
	 */
	static <T> T requireArg(final T arg, final int argIndex) {
		// A null provider fails when the factory is constructed, not later when a presenter is
		// built from it.
		if (arg == null) {
			throw new NullPointerException(
					new StringBuilder(
							"@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
							.append(argIndex).toString());
		}
		return arg;
	}
}
