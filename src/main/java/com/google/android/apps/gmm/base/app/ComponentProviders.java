/*
 * Fills the many dependency fields of a NavigationSettingsController and builds, once per
 * instance, the media controller graph it needs. Most values come from
 * appComponent.appDependencies, and each of those is null-checked, so a missing one stops
 * injection with NullPointerException. The three cache fields start as sentinels;
 * getMediaController, getSpotifyAuthInfo and getSpotifyConnection each replace their sentinel with
 * a built object on first run and return the cached value afterwards. getMediaController calls the
 * other two, and getSpotifyAuthInfo calls getSpotifyConnection. Lazily created ProviderFactory
 * objects in the provider fields defer building MediaPlayerRegistry, MediaPlayerSource and
 * MediaItemModelFactory.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;
import android.content.Context;

final class ComponentProviders implements dagger.a.b_2 {

	/**
	 * Each cache starts with its own new sentinel, so every ComponentProviders instance builds its
	 * media objects independently of the others.
	 */
	ComponentProviders(final ActivityComponentImpl component) {
		this.component = component;
		this.mediaControllerCache = new dagger.internal.e_2();
		this.spotifyPlayerCache = new dagger.internal.e_2();
		this.spotifyServiceCache = new dagger.internal.e_2();
	}

	@Override
	public final void a(final Object object) {
		com.google.android.apps.gmm.settings.navigation.NavigationSettingsController
				component =
				(com.google.android.apps.gmm.settings.navigation.NavigationSettingsController) object;
		component.preferenceContext =
				this.component.getPreferenceContext();
		com.google.android.apps.gmm.util.logging.api.AnalyticsLogger component1 =
				this.component.appComponent
						.appDependencies
						.getLogger();
		if (component1
				== null) {
			throw new NullPointerException(
					"Cannot return null from a non-@Nullable component method");
		} else {
			component.analyticsLogger =
					component1;
			com.google.android.apps.gmm.ai.events.EventLogger component3 =
					this.component.appComponent
							.appDependencies.getAssistantManager();
			if (component3
					== null) {
				throw new NullPointerException(
						"Cannot return null from a non-@Nullable component method");
			} else {
				((com.google.android.apps.gmm.settings.common.SettingsFragment) component).eventLogger =
						component3;
				component.appServices =
						this.component.appServices();
				com.google.android.apps.gmm.shared.settings.PreferenceStore component5 =
						this.component.appComponent
								.appDependencies.getPreferenceStore();
				if (component5
						== null) {
					throw new NullPointerException(
							"Cannot return null from a non-@Nullable component method");
				} else {
					component.preferenceStore =
							component5;
					Application component6 =
							this.component.appComponent
									.appDependencies.getActivityComponentProvider();
					if (component6
							== null) {
						throw new NullPointerException(
								"Cannot return null from a non-@Nullable component method");
					} else {
						component.application =
								component6;
						com.google.android.apps.gmm.shared.events.EventBus component7 =
								this.component.appComponent
										.appDependencies.getThreadManager();
						if (component7
								== null) {
							throw new NullPointerException(
									"Cannot return null from a non-@Nullable component method");
						} else {
							component.eventBus =
									component7;
							// gmmStartup, searchHelper, autoCarNavigation, navigationDetector,
							// licensePlateRestrictions and directionsRequestFactory come from
							// appComponent getters and are assigned without null checks.
							component.gmmStartup =
									this.component.appComponent
											.getGmmStartup();
							com.google.android.apps.gmm.shared.net.parameters.ServerParameters component9 =
									this.component.appComponent
											.appDependencies.getConnectivityMonitor();
							if (component9
									== null) {
								throw new NullPointerException(
										"Cannot return null from a non-@Nullable component method");
							} else {
								component.serverParameters =
										component9;
								component.searchHelper =
										this.component.appComponent
												.getSearchHelper();
								component.autoCarNavigation =
										this.component.appComponent
												.getAutoCarNavigation();
								// alertControllerProvider receives appComponent's alert controller
								// provider after it is passed through a_2.a, not the provider as
								// returned.
								component.alertControllerProvider =
										dagger.internal.a_2.a(
												this.component.appComponent
														.getAlertControllerProvider());
								component.navigationDetector =
										this.component.appComponent
												.getNavigationDetector();
								// The EventLogger is fetched and checked once more and written to
								// eventLogger on the controller type, after the earlier write
								// through SettingsFragment.
								com.google.android.apps.gmm.ai.events.EventLogger component14 =
										this.component.appComponent
												.appDependencies.getAssistantManager();
								if (component14
										== null) {
									throw new NullPointerException(
											"Cannot return null from a non-@Nullable component method");
								} else {
									component.eventLogger =
											component14;
									// A new DrivingModeShortcutManager is built on every injection
									// from the activity and a freshly checked PreferenceStore.
									android.support.v7.app.p component15 =
											this.component.activity;
									com.google.android.apps.gmm.shared.settings.PreferenceStore component16 =
											this.component.appComponent
													.appDependencies.getPreferenceStore();
									if (component16
											== null) {
										throw new NullPointerException(
												"Cannot return null from a non-@Nullable component method");
									} else {
										component.drivingModeShortcutManager =
												new
														com.google.android.apps.gmm.navigation.ui.drivingmode.DrivingModeShortcutManager(
														component15, component16);
										component.licensePlateRestrictions =
												this.component.appComponent
														.getLicensePlateRestrictions();
										// Comes from getMediaController, so after the first build
										// every injection through this instance gets the cached
										// value.
										component.mediaController =
												this.getMediaController();
										com.google.android.apps.gmm.nightmode.NightModeManager component18 =
												this.component.appComponent
														.appDependencies.getUsageTracker();
										if (component18
												== null) {
											throw new NullPointerException(
													"Cannot return null from a non-@Nullable component method");
										} else {
											component.nightModeManager =
													component18;
											component.directionsRequestFactory =
													this.component.appComponent
															.getDirectionsRequestFactory();
											com.google.android.apps.gmm.login.api.LoginManager component19 =
													this.component.appComponent
															.appDependencies.getLoginManager();
											if (component19
													== null) {
												throw new NullPointerException(
														"Cannot return null from a non-@Nullable component method");
											} else {
												component.accountManager =
														component19;
												return;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Double-checked build of the SpotifyConnection. The unlocked instanceof test lets callers
	 * skip the lock once the cache holds a built value. The lock is the sentinel itself, and the
	 * re-check inside it stops a second thread from building again after the first has stored its
	 * result. Because the field is volatile, the stored value is visible to threads that never
	 * take the lock.
	 */
	private com.google.android.apps.gmm.navigation.media.spotify.SpotifyConnection
	getSpotifyConnection() {
		Object object =
				this.spotifyServiceCache;
		if ((object
				instanceof dagger.internal.e_2)) {
			synchronized (object) {
				object =
						this.spotifyServiceCache;
				if ((object
						instanceof dagger.internal.e_2)) {
					// Both the Context from getAppStateProvider and the AnalyticsLogger from
					// getLogger are required; if either is null, NullPointerException leaves the
					// sentinel in place, so a later call tries again.
					Context component =
							this.component.appComponent
									.appDependencies.getAppStateProvider();
					if (component
							== null) {
						throw new NullPointerException(
								"Cannot return null from a non-@Nullable component method");
					} else {
						com.google.android.apps.gmm.util.logging.api.AnalyticsLogger component2 =
								this.component.appComponent
										.appDependencies.getLogger();
						if (component2
								== null) {
							throw new NullPointerException(
									"Cannot return null from a non-@Nullable component method");
						} else {
							object =
									new com.google.android.apps.gmm.navigation.media.spotify.SpotifyConnection(
											component, component2);
							// The cache stores what a_2.a returns for the old sentinel and the new
							// object, while this first call returns the new object directly.
							this.spotifyServiceCache =
									dagger.internal.a_2.a(
											this.spotifyServiceCache,
											object);
							return
									(
											com.google.android.apps.gmm.navigation.media.spotify.SpotifyConnection) object;
						}
					}
				}
			}
		}
		// Reached when the cache already held a built value, either at the unlocked check or at
		// the re-check under the lock.
		return
				(
						com.google.android.apps.gmm.navigation.media.spotify.SpotifyConnection) object;
	}

	/**
	 * Same double-checked pattern on spotifyPlayerCache. Under its lock it calls
	 * getSpotifyConnection, which may take the spotifyServiceCache lock, so this method always
	 * locks player before service, the same order getMediaController follows.
	 */
	private com.google.android.apps.gmm.navigation.media.spotify.auth.SpotifyAuthInfo
	getSpotifyAuthInfo() {
		Object object =
				this.spotifyPlayerCache;
		if ((object
				instanceof dagger.internal.e_2)) {
			synchronized (object) {
				object =
						this.spotifyPlayerCache;
				if ((object
						instanceof dagger.internal.e_2)) {
					// The object variable first holds a new MediaItemModelFactory built from
					// appComponent's context provider. It is then replaced by the SpotifyAuthInfo
					// that takes that factory along with the SpotifyConnection.
					object =
							new
									com.google.android.apps.gmm.navigation.media.progress.MediaItemModelFactory(
									this.component.appComponent
											.getContextProvider());
					com.google.android.apps.gmm.navigation.media.spotify.SpotifyConnection component =
							this.getSpotifyConnection();
					if (component
							== null) {
						throw new NullPointerException();
					} else {
						object =
								new
										com.google.android.apps.gmm.navigation.media.spotify.auth.SpotifyAuthInfo(
										(
												com.google.android.apps.gmm.navigation.media.progress.MediaItemModelFactory) object, component);
						this.spotifyPlayerCache =
								dagger.internal.a_2.a(
										this.spotifyPlayerCache,
										object);
						return
								(
										com.google.android.apps.gmm.navigation.media.spotify.auth.SpotifyAuthInfo) object;
					}
				}
			}
		}
		return
				(
						com.google.android.apps.gmm.navigation.media.spotify.auth.SpotifyAuthInfo) object;
	}

	/**
	 * Builds the MediaControllerImpl once under the mediaControllerCache lock and returns the
	 * cached value on later calls. While holding that lock it calls getSpotifyAuthInfo and
	 * getSpotifyConnection, so across the three builders the lock order is always media, then
	 * player, then service, and no pair is taken in reverse.
	 */
	private com.google.android.apps.gmm.navigation.media.api.MediaController getMediaController() {
		Object object =
				this.mediaControllerCache;
		if ((object
				instanceof dagger.internal.e_2)) {
			synchronized (object) {
				object =
						this.mediaControllerCache;
				if ((object
						instanceof dagger.internal.e_2)) {
					// The activity is cast to BaseFragmentActivity, which throws
					// ClassCastException for other activity types; a null activity passes the cast
					// and is then rejected with NullPointerException.
					com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity
							param =
							(com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) this.component.
									activity;
					if (param
							== null) {
						throw new NullPointerException(
								"Cannot return null from a non-@Nullable @Provides method");
					} else {
						com.google.android.apps.gmm.shared.events.EventBus component =
								this.component.appComponent
										.appDependencies.getThreadManager();
						if (component
								== null) {
							throw new NullPointerException(
									"Cannot return null from a non-@Nullable component method");
						} else {
							com.google.android.apps.gmm.shared.settings.PreferenceStore component2 =
									this.component.appComponent
											.appDependencies.getPreferenceStore();
							if (component2
									== null) {
								throw new NullPointerException(
										"Cannot return null from a non-@Nullable component method");
							} else {
								com.google.android.apps.gmm.shared.net.parameters.ServerParameters component3 =
										this.component.appComponent
												.appDependencies.getConnectivityMonitor();
								if (component3
										== null) {
									throw new NullPointerException(
											"Cannot return null from a non-@Nullable component method");
								} else {
									// Provider fields are filled on first use and then reused.
									// mediaController gets ProviderFactory id 0 and
									// trackerProvider gets id 2, which ProviderFactory maps to
									// MediaPlayerRegistry and MediaItemModelFactory.
									f.b.b_2 param4 = this.mediaController;
									if (param4
											== null) {
										param4 =
												new
														com.google.android.apps.gmm.base.app.ProviderFactory<>(
														this, 0);
										this.mediaController =
												(
														f.b.b_2) param4;
									}
									f.b.b_2 param5 =
											this.trackerProvider;
									if (param5
											== null) {
										param5 =
												new
														com.google.android.apps.gmm.base.app.ProviderFactory<>(
														this, 2);
										this.trackerProvider =
												(f.b.b_2) param5;
									}
									// MediaPlayerSelector receives the two providers themselves,
									// not objects they produce.
									com.google.android.apps.gmm.navigation.media.player.impl.MediaPlayerSelector param6 =
											new com.google.android.apps.gmm.navigation.media.player.impl.MediaPlayerSelector(
													param4, param5);
									com.google.android.libraries.curvular.az param7 = new com.google.android.libraries.curvular.az();
									// A fresh PreferenceStore is fetched and null-checked for
									// MediaListModel instead of reusing component2.
									com.google.android.apps.gmm.shared.settings.PreferenceStore component4 =
											this.component.appComponent
													.appDependencies.getPreferenceStore();
									if (component4
											== null) {
										throw new NullPointerException(
												"Cannot return null from a non-@Nullable component method");
									} else {
										com.google.android.apps.gmm.navigation.media.progress.MediaListModel param8 =
												new
														com.google.android.apps.gmm.navigation.media.progress.MediaListModel(param7,
														component4);
										com.google.android.apps.gmm.navigation.media.progress.Placeholder param9 =
												new
														com.google.android.apps.gmm.navigation.media.progress.Placeholder<>();
										// Both Spotify objects come from their own caches and are
										// built here, under the media lock, if they do not exist
										// yet.
										com.google.android.apps.gmm.navigation.media.spotify.auth.SpotifyAuthInfo param10 =
												this.getSpotifyAuthInfo();
										com.google.android.apps.gmm.navigation.media.spotify.SpotifyConnection param11 =
												this.getSpotifyConnection();
										com.google.android.apps.gmm.navigation.ui.auto.car.AutoCarNavigation param12 =
												this.component.appComponent
														.getAutoCarNavigation();
										object =
												new
														com.google.android.apps.gmm.navigation.media.MediaControllerImpl(param, component, component2,
														component3, param6, param8, param9,
														param10, param11, param12);
										this.mediaControllerCache =
												dagger.internal.a_2.a(
														this.mediaControllerCache,
														object);
										return
												(
														com.google.android.apps.gmm.navigation.media.api.MediaController) object;
									}
								}
							}
						}
					}
				}
			}
		}
		return
				(
						com.google.android.apps.gmm.navigation.media.api.MediaController) object;
	}

	/**
	 * ProviderFactory reads this field to reach appComponent.
	 */
	public final ActivityComponentImpl component;
	// Each cache holds a dagger.internal.e_2 sentinel until its value is first built.
	private volatile Object spotifyServiceCache;
	private volatile Object spotifyPlayerCache;
	private volatile Object mediaControllerCache;
	/**
	 * Holds ProviderFactory id 0 once getMediaController first needs it; reused afterwards.
	 */
	private volatile f.b.b_2<com.google.android.apps.gmm.navigation.media.player.MediaPlayerRegistry> mediaController;
	/**
	 * Holds ProviderFactory id 2, created the same way.
	 */
	private volatile f.b.b_2<com.google.android.apps.gmm.navigation.media.progress.MediaItemModelFactory>
			trackerProvider;
	/**
	 * Set by ProviderFactory id 0 to a ProviderFactory with id 1 on first use, then shared by
	 * later registries.
	 */
	public volatile f.b.b_2<com.google.android.apps.gmm.navigation.media.player.MediaPlayerSource>
			mediaPlayerProvider;
}
