/*
 * Keeps the SuggestSessionHost given to a(Object) and, from a(), creates a SuggestMembersInjector
 * from the ActivityComponentImpl and this builder.
 */
package com.google.android.apps.gmm.base.app;

final class SuggestModuleBuilder extends com.google.android.apps.gmm.suggest.SuggestModuleA  {

	private final ActivityComponentImpl component;
	/**
	 * Public and null until a(Object) runs; a() refuses to build while it is null.
	 */
	public com.google.android.apps.gmm.suggest.SuggestSessionHost suggestSource;

	SuggestModuleBuilder(final ActivityComponentImpl component) {
		super();
		this.component = component;
	}

	@Override
	public final dagger.a.b_2 a() {
		if (this.suggestSource == null) {
			throw new IllegalStateException(
					String.valueOf(
							com.google.android.apps.gmm.suggest.SuggestSessionHost.class.getCanonicalName()).concat(
							" must be set"));
		} else {
			return new SuggestMembersInjector(component, this);
		}
	}

	@Override
	public final void a(Object object) {
		// A null host throws NullPointerException; an argument that is not a host fails the cast.
		if ((com.google.android.apps.gmm.suggest.SuggestSessionHost) object
				== null) {
			throw new NullPointerException();
		} else {
			this.suggestSource =
					(com.google.android.apps.gmm.suggest.SuggestSessionHost) object;
		}
	}

}
