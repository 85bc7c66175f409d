/*
 * Produces one of three media objects on each call to a(), chosen by the providerId fixed at
 * construction; ids outside 0 to 2 throw AssertionError carrying the id.
 */
package com.google.android.apps.gmm.base.app;

final class ProviderFactory<T> implements f.b.b_2<T> {

	private final int providerId;
	private final ComponentProviders component;

	ProviderFactory(final ComponentProviders component, final int providerId) {
		this.component = component;
		this.providerId = providerId;
	}

	@Override
	public final T a() {
		switch (this.providerId) {
			default:
				throw new AssertionError(this.providerId);
			// Id 0 builds a MediaPlayerRegistry and passes it the ComponentProviders'
			// mediaPlayerProvider, creating it as ProviderFactory id 1 the first time, so all
			// registries share that one provider.
			case 0:
				return (T) new com.google.android.apps.gmm.navigation.media.player.MediaPlayerRegistry(
						component.mediaPlayerProvider == null
								? component.mediaPlayerProvider =
								new ProviderFactory<>(
										component,
										1)
								: component.mediaPlayerProvider);
			case 1:
				// Id 1 lazily sets appComponent's analyticsProvider to SwitchingProvider32 id 14
				// before using it.
				return (T) new com.google.android.apps.gmm.navigation.media.player.MediaPlayerSource(
						component.component.appComponent
								.getContextProvider(),
						component.component.appComponent.analyticsProvider == null
								? component.component.appComponent.analyticsProvider =
								new SwitchingProvider32<>(
										component.component.appComponent,
										14)
								: component.component.appComponent.analyticsProvider);
			case 2:
				return (T) new
						com.google.android.apps.gmm.navigation.media.progress.MediaItemModelFactory(
						component.component.appComponent
								.getContextProvider());
		}
	}
}
