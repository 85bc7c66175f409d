package com.google.android.apps.gmm.base.transition;

import android.os.Bundle;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.app.GoogleMapsApplication;
import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.fragments.api.GmmActivity;
import com.google.android.apps.gmm.base.layout.api.LayoutCallback;
import com.google.android.apps.gmm.base.transition.impl.MainMapState;
import com.google.android.apps.gmm.base.transition.popup.PopupHost;
import com.google.android.apps.gmm.base.views.sheet.DelegatingSheetController;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.place.reservation.api.ReservationComponent;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.api.Component;
import com.google.android.apps.gmm.shared.inject.api.ComponentProvider;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.common.util.a.cg;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * The app's activity; MapsActivity, the launcher, is one. Before the fragment host is created,
 * it builds its activity component from the application's component and is injected by it.
 * Pages, views and listeners of the activity look their injectors up in that component.
 */
public class BaseActivity extends GmmActivity implements ComponentProvider {

  /** Built in onCreate; null before. */
  @Nullable public PageComponent activityComponent;

  /** Set by the activity component; the popups of the pages that this activity shows. */
  public PopupHost popupHost;

  /** Set by the activity component: the background executor. */
  public Executor executor;

  /** Set by the activity component: the event bus, on which ActivityReadyEvent is posted. */
  public Lazy<EventBus> eventBusProvider;

  /** Set by the activity component: the analytics logger, for metrics and logged events. */
  public Lazy<AnalyticsLogger> componentProvider;

  /** Set by the activity component: the executor whose tasks callers can listen to. */
  public cg listeningExecutor;

  /** Set by the activity component from the application component's feature flag. */
  public boolean featureEnabled;

  /** Set by the activity component; each get() asks the component again. */
  public f.b.b_2<LayoutCallback> layoutCallbackProvider;

  /** Set by the activity component: the sign-in views. */
  public Provider<LoginView> loginViewProvider;

  /** Set by the activity component: the notification manager. */
  public Lazy<NotificationManager3> notificationManagerProvider;

  /** Set by the activity component: the server parameters. */
  public Lazy<ServerParameters> networkConfig2;

  /** Set by the activity component: the event logger. */
  public Lazy<EventLogger> assistant;

  /** Set by the activity component: the preference store. */
  public Lazy<PreferenceStore> clientConfig2;

  /** Set by the activity component: the device location. */
  public Lazy<LocationProvider> location;

  /** Set by the activity component: the activity helper. */
  public Lazy<ActivityHelper> utility;

  /** Set by the activity component: the main map's state. */
  public Lazy<MainMapState> activityFeatures;

  /** Set by the activity component: the reservation component. */
  public Lazy<ReservationComponent> reservation;

  /** Set by the activity component: the controller of the sheet that the pages delegate to. */
  public Lazy<DelegatingSheetController> asyncView;

  /** Set once finish() is called; later startup work then leaves the activity alone. */
  public boolean finishing;

  /** Set once ActivityReadyEvent is posted (PostStartupEventRunnable), so it is posted once. */
  public boolean eventSent;

  /** Added to and removed from the modal task runner before it is flushed; it does nothing. */
  public final Runnable pendingRunnable = new NoOpRunnable(this);

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    GoogleMapsApplication application = (GoogleMapsApplication) getApplication();
    application.ensureInitialized();
    activityComponent =
        application.applicationComponent.getActivityComponentProvider().setDelegate(this).build();
    activityComponent.onActivity(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public <T extends Component> T getComponent(Class<T> classType) {
    return classType.cast(activityComponent);
  }

  @Override
  public void finish() {
    finishing = true;
    super.finish();
  }

  /** The pages are the fragments themselves, so there is no state of the activity to reset. */
  @Override
  public void onInitFragments() {
  }

  @Override
  public PopupHost getFragmentController() {
    return popupHost;
  }

  /** A page's up button: the same as back. */
  @Override
  public void onBackStackReady() {
    onBackPressed();
  }
}
