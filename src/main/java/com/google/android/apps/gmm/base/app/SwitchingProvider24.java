/*
 * Produces one of nine settings objects for SettingsMembersInjector6, chosen by the providerId
 * fixed at construction. a() switches on the id, gathers that object's dependencies through the
 * injector's appComponent, and returns a newly built instance. Nothing is cached here, so every
 * call to a() builds a fresh object and repeats its lookups and null checks. The cast to T is
 * unchecked, so each id must be paired with the matching type argument where the provider is
 * created; the injector pairs 0 with SettingsDialogLauncher, and so on through 8 with
 * DetectedParkingPreference.
 */
package com.google.android.apps.gmm.base.app;

import android.content.Context;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin.OptInPromptHolder;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.DetectedParkingPreference;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.EmailOptOutPreferenceController;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.GoogleContactsPreference;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.LocalFollowPreferenceController;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.RegularRoutesPreferenceController;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.RemovePurchasesPreferenceController;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.SettingsDialogLauncher;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.SettingsHelper;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesService;
import com.google.android.apps.gmm.personalplaces.store.PlaceListStore;
import com.google.android.apps.gmm.place.follow.list.FollowedPlacesManager;
import com.google.android.apps.gmm.settings.SettingsSyncer;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.TaskExecutor;

final class SwitchingProvider24<T> implements f.b.b_2<T>
{

  /**
   * Only its appComponent field is read; the injector's own provider cache fields are never
   * touched here.
   */
  private final SettingsMembersInjector6 component;

  /**
   * Selects the branch in a(): 0 SettingsDialogLauncher, 1 SettingsHelper, 2
   * EmailOptOutPreferenceController, 3 LocalFollowPreferenceController, 4
   * RemovePurchasesPreferenceController, 5 OptInPromptHolder, 6 GoogleContactsPreference, 7
   * RegularRoutesPreferenceController, 8 DetectedParkingPreference.
   */
  private final int providerId;

  @Override
  @SuppressWarnings(value = "unchecked")
  public final T a()
  {
    switch (providerId)
    {
    default: 
      // Any id outside 0 to 8, such as 9 or -1, throws an AssertionError carrying the id.
      throw new AssertionError(providerId);
    case 0:
    {
      // The activity must be a BaseFragmentActivity, otherwise a ClassCastException is thrown, and
      // a null activity gives a NullPointerException. Cases 3, 4 and 5 use the same cast and
      // check.
      BaseFragmentActivity localActivity = (BaseFragmentActivity)component.appComponent.activity;
      if (localActivity == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      return (T)new SettingsDialogLauncher(localActivity);
    }
    case 1:
    {
      Context localContext = component.appComponent.getContext();
      PreferenceStore localPreferenceStore = component.appComponent.applicationComponent.dependencies.preferenceStore();
      if (localPreferenceStore == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      EventLogger localEventLogger = component.appComponent.applicationComponent.dependencies.eventLogger();
      if (localEventLogger == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      SettingsSyncer localSettingsSyncer = component.appComponent.applicationComponent.settingsSyncer();
      // Cases 1 and 2 gather the same four dependencies in the same order and differ only in the
      // type they build.
      return (T)new SettingsHelper(localContext, localPreferenceStore, localEventLogger, localSettingsSyncer);
    }
    case 2:
    {
      Context localContext = component.appComponent.getContext();
      PreferenceStore localPreferenceStore = component.appComponent.applicationComponent.dependencies.preferenceStore();
      if (localPreferenceStore == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      EventLogger localEventLogger = component.appComponent.applicationComponent.dependencies.eventLogger();
      if (localEventLogger == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      SettingsSyncer localSettingsSyncer = component.appComponent.applicationComponent.settingsSyncer();
      return (T)new EmailOptOutPreferenceController(localContext, localPreferenceStore, localEventLogger, localSettingsSyncer);
    }
    case 3:
    {
      BaseFragmentActivity localActivity = (BaseFragmentActivity)component.appComponent.activity;
      if (localActivity == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      Context localContext = component.appComponent.getContext();
      // The context and followed-places manager are used unchecked, while the event logger and
      // task executor must be non-null.
      FollowedPlacesManager localFollowedPlacesManager = component.appComponent.followedPlacesManager();
      EventLogger localEventLogger = component.appComponent.applicationComponent.dependencies.eventLogger();
      if (localEventLogger == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      TaskExecutor localTaskExecutor = component.appComponent.applicationComponent.dependencies.taskExecutor();
      if (localTaskExecutor == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      return (T)new LocalFollowPreferenceController(localActivity, localContext, localFollowedPlacesManager, localEventLogger, localTaskExecutor);
    }
    case 4:
    {
      Context localContext = component.appComponent.getContext();
      BaseFragmentActivity localActivity = (BaseFragmentActivity)component.appComponent.activity;
      if (localActivity == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      // A new SettingsDialogLauncher is built inline for this controller rather than obtained
      // through case 0.
      SettingsDialogLauncher localSettingsDialogLauncher = new SettingsDialogLauncher(localActivity);
      EventLogger localEventLogger = component.appComponent.applicationComponent.dependencies.eventLogger();
      if (localEventLogger == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      return (T)new RemovePurchasesPreferenceController(localContext, localSettingsDialogLauncher, localEventLogger);
    }
    case 5:
    {
      BaseFragmentActivity localActivity = (BaseFragmentActivity)component.appComponent.activity;
      if (localActivity == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      return (T)new OptInPromptHolder(localActivity);
    }
    case 6:
    {
      Context localContext = component.appComponent.getContext();
      EventLogger localEventLogger = component.appComponent.applicationComponent.dependencies.eventLogger();
      if (localEventLogger == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      PersonalPlacesService localPersonalPlacesService = component.appComponent.applicationComponent.personalPlacesService();
      return (T)new GoogleContactsPreference(localContext, localEventLogger, localPersonalPlacesService);
    }
    case 7:
    {
      Context localContext = component.appComponent.getContext();
      EventLogger localEventLogger = component.appComponent.applicationComponent.dependencies.eventLogger();
      if (localEventLogger == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      PlaceListStore localPlaceListStore = component.appComponent.applicationComponent.placeListStore();
      // Called for its side effect; the result is not used.
      component.appComponent.applicationComponent.personalPlacesInitializer();
      return (T)new RegularRoutesPreferenceController(localContext, localEventLogger, localPlaceListStore);
    }
    // Case 8 has no statements, so control leaves the switch and reaches the code below. Every
    // other id returns or throws inside the switch, so only 8 gets there.
    case 8:
    }
    Context localContext = component.appComponent.getContext();
    EventLogger localEventLogger = component.appComponent.applicationComponent.dependencies.eventLogger();
    if (localEventLogger == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    PreferenceStore localPreferenceStore = component.appComponent.applicationComponent.dependencies.preferenceStore();
    if (localPreferenceStore == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return (T)new DetectedParkingPreference(localContext, localEventLogger, localPreferenceStore);
  }

  /**
   * providerId is not range-checked here; an unknown id fails only when a() is called.
   */
  SwitchingProvider24(SettingsMembersInjector6 component, int providerId)
  {
    this.component = component;
    this.providerId = providerId;
  }
}
