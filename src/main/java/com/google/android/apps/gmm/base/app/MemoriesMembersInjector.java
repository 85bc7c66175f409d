/*
 * Fills a DayDetailsMemoriesFragment's fields from the activity component and the app and parent
 * components reached through it. inject casts its argument and hands it to injectMemories, which
 * first copies single dependencies and then assembles the toolbar binder from a menu factory, a
 * menu presenter and further component values. Parent-component values and the map controller are
 * null-checked as they are read, and the first null throws NullPointerException with the fields
 * assigned earlier left set.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;
import android.support.v7.app.p;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.views.toolbar.ToolbarViewProperties;
import com.google.android.apps.gmm.bundle.BundleHelper;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mapsactivity.locationhistory.curvular.LocationHistoryMenuFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.curvular.LocationHistoryMenuPresenter;
import com.google.android.apps.gmm.mapsactivity.locationhistory.curvular.LocationHistoryToolbarBinder;
import com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.memories.DayDetailsMemoriesFragment;
import com.google.android.apps.gmm.shared.settings.SettingsStore;
import dagger.android.AndroidInjector;

import java.util.concurrent.Executor;

final class MemoriesMembersInjector implements AndroidInjector {
  private final ActivityComponentImpl component;

  MemoriesMembersInjector(ActivityComponentImpl component) {
    this.component = component;
  }

  @Override
  public void inject(Object object) {
    // An argument that is not a DayDetailsMemoriesFragment throws ClassCastException here.
    injectMemories((DayDetailsMemoriesFragment) object);
  }

  private DayDetailsMemoriesFragment injectMemories(DayDetailsMemoriesFragment instance) {
    EventLogger eventLogger = component.appComponent.parentComponent.getEventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    instance.eventLogger = eventLogger;
    MapController mapController = component.getMapComponentCache().getMapController();
    if (mapController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (mapController == null) {
      throw new NullPointerException();
    }
    // The controller is wrapped in a present Guava Optional, so mapSupplier is never absent after
    // a successful injection.
    instance.mapSupplier = com.google.common.base.Optional.of(mapController);
    Executor executor = component.appComponent.parentComponent.getBackgroundExecutor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    instance.executor = executor;
    // The notes saver and day context come from the app component without null checks, so a null
    // result is stored as is.
    instance.notesSaver = component.appComponent.getDayDetailsNotesSaver();
    instance.dayContext = component.appComponent.getDayDetailsDayContext();
    BundleHelper bundleHelper = component.appComponent.parentComponent.getBundleHelper();
    if (bundleHelper == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    instance.bundleHelper = bundleHelper;
    instance.cardPresenter = component.getCardRendererFactory();
    // Every toolbar input is gathered and null-checked before any toolbar object is built, so a
    // failure here leaves binder unset; the activity and the toolbar properties themselves are not
    // checked.
    p activity = component.activity;
    ToolbarViewProperties toolbarViewProperties = component.getToolbarViewProperties();
    EventLogger toolbarEventLogger = component.appComponent.parentComponent.getEventLogger();
    if (toolbarEventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    SettingsStore settingsStore = component.appComponent.parentComponent.getSettingsStore();
    if (settingsStore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    Application application = component.appComponent.parentComponent.getApplication();
    if (application == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // A separate getEventLogger call supplies the menu factory, apart from the one given to the
    // binder; whether both calls return one object depends on the parent component.
    EventLogger menuEventLogger = component.appComponent.parentComponent.getEventLogger();
    if (menuEventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // Construction runs inside out: the factory needs the application and a logger, the presenter
    // wraps the factory, and the binder takes the presenter as its last argument.
    LocationHistoryMenuFactory menuFactory = new LocationHistoryMenuFactory(application, menuEventLogger);
    LocationHistoryMenuPresenter menuPresenter = new LocationHistoryMenuPresenter(menuFactory);
    instance.binder = new LocationHistoryToolbarBinder(activity, toolbarViewProperties, toolbarEventLogger,
        settingsStore, menuPresenter);
    return instance;
  }
}
