/*
 * Fills a RepeatedUseShortcutDialog's fields. First come the common ones: event logger, map,
 * executor, layout and view binder. Then it adds a tutorial session, a DrivingModeShortcutManager
 * built from the activity and the preference store, and the server parameters. Each non-nullable
 * source is null-checked, and the first null throws NullPointerException while fields assigned
 * before it stay set.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.navigation.ui.drivingmode.DrivingModeShortcutManager;
import com.google.android.apps.gmm.navigation.ui.freenav.shortcut.RepeatedUseShortcutDialog;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import java.util.concurrent.Executor;

final class FreeNavShortcutInjector implements dagger.a.b_2 {
  private final ActivityComponentImpl appComponent;

  @Override
  public final void a(Object instance) {
    // The cast fails with ClassCastException for any other type before any field is assigned.
    RepeatedUseShortcutDialog repeatedUseShortcutDialog = (RepeatedUseShortcutDialog) instance;
    EventLogger eventLogger = this.appComponent.appComponent.parentComponent.eventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    } 
    repeatedUseShortcutDialog.eventLogger = eventLogger;
    MapController map = this.appComponent.mapComponent().getMap();
    if (map == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method"); 
    if (map == null)
      throw new NullPointerException(); 
    // optionalMap always receives a present Optional.
    repeatedUseShortcutDialog.optionalMap = com.google.common.base.Optional.of(map);
    Executor executor = this.appComponent.appComponent.parentComponent.executor();
    if (executor == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method"); 
    repeatedUseShortcutDialog.executor = executor;
    ActivityComponentImpl component = this.appComponent;
    f.b.b_2 provider = component.layoutProvider3;
    // Shares the layoutProvider3 cache on the activity component; it is created with case 87 of
    // SwitchingProvider27 only if no injector has set it yet.
    if (provider == null) {
      provider = new SwitchingProvider27<>(component, 87);
      component.layoutProvider3 = (f.b.b_2) provider;
    } 
    repeatedUseShortcutDialog.lazyLayout = dagger.internal.a_2.a(provider);
    repeatedUseShortcutDialog.viewBinder = this.appComponent.getViewBinder();
    // createTutorialSession() is called on each injection, and its result is not null-checked
    // here.
    repeatedUseShortcutDialog.tutorialManager = this.appComponent.appComponent.createTutorialSession();
    ActivityComponentImpl activityComponent = this.appComponent;
    android.support.v7.app.p activity = activityComponent.activity;
    PreferenceStore preferenceStore = activityComponent.appComponent.parentComponent.preferenceStore();
    if (preferenceStore == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method"); 
    // A new DrivingModeShortcutManager is built per injection; the preference store is
    // null-checked first, while the activity field is passed without a check.
    repeatedUseShortcutDialog.freeNavController = new DrivingModeShortcutManager(activity, preferenceStore);
    ServerParameters networkConfig = this.appComponent.appComponent.parentComponent.networkConfig();
    if (networkConfig == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    } 
    // The ServerParameters object is stored in the field named navigationSession.
    repeatedUseShortcutDialog.navigationSession = networkConfig;
  }

  FreeNavShortcutInjector(ActivityComponentImpl activityComponentImpl) {
    this.appComponent = activityComponentImpl;
  }
}
