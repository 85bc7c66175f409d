/*
 * Stores eleven providers passed to its constructor, each checked for null on the way in, so a
 * missing provider fails at construction and the message names its argument position. Field names
 * do not follow the provider types, so rely on the assignments: for example, the ServerParameters
 * provider is stored in clock and the TimelineActionListener provider in netClient.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.place.riddler.a.RiddlerController;
import com.google.android.apps.gmm.place.riddler.impl.ReportingHolder;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.localguide.api.CityExpertManager;

public final class RiddlerCardFactory {
  public final f.b.b_2<android.support.v4.app.s> activity;
  public final f.b.b_2<PreferenceStore> preferences;
  public final f.b.b_2<ReportingHolder> riddlerDataManager;
  public final f.b.b_2<EventBus> dataStore;
  public final f.b.b_2<ExecutorProvider> threadPools;
  public final f.b.b_2<CityExpertManager> localGuideManager;
  public final f.b.b_2<EventLogger> timelineManager;
  public final f.b.b_2<ServerParameters> clock;
  public final f.b.b_2<RiddlerController> riddlerRepository;
  public final f.b.b_2<TimelineActionListener> netClient;
  public final f.b.b_2<com.google.android.libraries.d.a_2> analytics;

  @f.b.a_2
  public RiddlerCardFactory(
      f.b.b_2<android.support.v4.app.s> activityProvider,
      f.b.b_2<ReportingHolder> reportingHolderProvider,
      f.b.b_2<EventBus> busProvider,
      f.b.b_2<ServerParameters> parametersProvider,
      f.b.b_2<PreferenceStore> storeProvider,
      f.b.b_2<TimelineActionListener> listenerProvider,
      f.b.b_2<ExecutorProvider> executorProvider,
      f.b.b_2<EventLogger> loggerProvider,
      f.b.b_2<RiddlerController> controllerProvider,
      f.b.b_2<CityExpertManager> cityExpertProvider,
      f.b.b_2<com.google.android.libraries.d.a_2> clockProvider) {
    // Indices run from 1 to 11 in parameter order; e.g. a null busProvider throws with index 3,
    // the fields after it are never assigned, and no factory is created.
    this.activity = checkNotNull(activityProvider, 1);
    this.riddlerDataManager = checkNotNull(reportingHolderProvider, 2);
    this.dataStore = checkNotNull(busProvider, 3);
    this.clock = checkNotNull(parametersProvider, 4);
    this.preferences = checkNotNull(storeProvider, 5);
    this.netClient = checkNotNull(listenerProvider, 6);
    this.threadPools = checkNotNull(executorProvider, 7);
    this.timelineManager = checkNotNull(loggerProvider, 8);
    this.riddlerRepository = checkNotNull(controllerProvider, 9);
    this.localGuideManager = checkNotNull(cityExpertProvider, 10);
    this.analytics = checkNotNull(clockProvider, 11);
  }

  /**
   * Returns its argument unchanged so each check can sit inside an assignment; a null throws
   * NullPointerException naming the 1-based index, and nothing else is validated.
   */
  static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return arg;
  }
}
