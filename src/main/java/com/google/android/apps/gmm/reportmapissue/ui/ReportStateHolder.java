/*
 * Factory for ReportFormState. The constructor keeps four injected providers, and each create call
 * queries all four and combines their results with the caller's SelectionAndStyle. Every provider
 * and every value passed on goes through checkNotNullArgument, so a null fails with a
 * NullPointerException whose message gives its argument index.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.app.Activity;

import com.google.android.apps.gmm.reportmapissue.model.SelectionAndStyle;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

/**
 * Creates {@link ReportFormState} instances.
 */
public final class ReportStateHolder {
	private final f.b.b_2<Activity> activityProvider;
	private final f.b.b_2<com.google.android.libraries.curvular.az> baseProvider;
	private final f.b.b_2<appGraph> graphProvider;
	private final f.b.b_2<ServerParameters> serverParametersProvider;

	@f.b.a_2
	public ReportStateHolder(f.b.b_2<Activity> activityProvider,
	                         f.b.b_2<com.google.android.libraries.curvular.az> baseProvider,
	                         f.b.b_2<appGraph> graphProvider,
	                         f.b.b_2<ServerParameters> serverParametersProvider) {
		this.activityProvider = checkNotNullArgument(activityProvider, 1);
		this.baseProvider = checkNotNullArgument(baseProvider, 2);
		this.graphProvider = checkNotNullArgument(graphProvider, 3);
		this.serverParametersProvider = checkNotNullArgument(serverParametersProvider, 4);
	}

	/**
	 * Indexes 1 to 4 follow the constructor's provider order, and index 5 marks the caller's own
	 * argument. The providers are queried again on each call.
	 */
	public ReportFormState create(SelectionAndStyle selectionAndStyle) {
		return new ReportFormState(
				checkNotNullArgument(activityProvider.a(), 1),
				checkNotNullArgument(baseProvider.a(), 2),
				checkNotNullArgument(graphProvider.a(), 3),
				checkNotNullArgument(serverParametersProvider.a(), 4),
				checkNotNullArgument(selectionAndStyle, 5));
	}

	private static <T> T checkNotNullArgument(T arg, int argNumber) {
		if (arg == null) {
			throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argNumber);
		} else {
			return arg;
		}
	}

}
