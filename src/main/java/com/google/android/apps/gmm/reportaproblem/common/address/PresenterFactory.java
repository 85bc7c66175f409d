/*
 * Holds injected providers for form dependencies and the view environment, rejecting null
 * providers at construction. checkNotNullArg is public and static and throws NullPointerException
 * carrying the argument's index.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PresenterFactory {
	public final Provider<FormDependencies> dependenciesProvider;
	public final Provider<DefaultBase>		viewProvider;

	@Inject
	public PresenterFactory(Provider<FormDependencies> dependenciesProvider, Provider<DefaultBase> viewProvider) {
		this.dependenciesProvider = PresenterFactory.checkNotNullArg(dependenciesProvider, 1);
		this.viewProvider = PresenterFactory.checkNotNullArg(viewProvider, 2);
	}

	public static <T> T checkNotNullArg(T t, int n) {
		if (t == null) {
			throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + n);
		}
		return t;
	}
}
