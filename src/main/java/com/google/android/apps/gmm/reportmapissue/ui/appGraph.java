/*
 * Holds four injected providers that ReportFormState reads directly through these public fields
 * when it builds its ReportSpinnerViewModel. Each provider is checked for null in the constructor.
 * checkNotNullArgument is package-visible, so ReportFormState applies it to the provider results
 * as well, throwing NullPointerException with the argument index.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

/**
 * Providers used to build a {@link ReportSpinnerViewModel}.
 */
public final class appGraph {
	public final f.b.b_2<com.google.android.libraries.curvular.az> baseProvider;
	public final f.b.b_2<android.support.v4.app.s> activityProvider;
	public final f.b.b_2<DisplayDensity> displayDensityProvider;
	public final f.b.b_2<com.google.android.libraries.curvular.dh> binderProvider;

	@f.b.a_2
	public appGraph(f.b.b_2<com.google.android.libraries.curvular.az> baseProvider,
	         f.b.b_2<android.support.v4.app.s> activityProvider,
	         f.b.b_2<DisplayDensity> displayDensityProvider,
	         f.b.b_2<com.google.android.libraries.curvular.dh> binderProvider) {
		this.baseProvider = checkNotNullArgument(baseProvider, 1);
		this.activityProvider = checkNotNullArgument(activityProvider, 2);
		this.displayDensityProvider = checkNotNullArgument(displayDensityProvider, 3);
		this.binderProvider = checkNotNullArgument(binderProvider, 4);
	}

	/**
	 * Returns the argument unchanged, so it can wrap values inline; argNumber only appears in the
	 * exception message.
	 */
	static <T> T checkNotNullArgument(T arg, int argNumber) {
		if (arg == null) {
			throw new NullPointerException(
					"@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argNumber);
		}
		return arg;
	}

}
