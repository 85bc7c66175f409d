/*
 * Decides whether commute setup may proceed and starts consent requests. Setup is ready when
 * location history is enabled or the shared state shows that consent was granted. validate and
 * requestRoutes both ask for consent using a tag taken from server parameters. requestRoutes also
 * runs ResumeFragmentTask on the executor once the recording state has been fetched.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.consent.api.ActivityConfig;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.Validatable;
import com.google.android.apps.gmm.locationreporting2.LocationReportingService;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModel;
import com.google.au.proto.ReportingBatch;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/** Manages the view and state for the commute setup process. */
public final class CommuteSetupPresenter2 implements Validatable {

  // Consent request state: 0 before a request, 1 once a result arrived, 2 once consent was given.
  public static final AtomicInteger state = new AtomicInteger(0);

  /**
   * Holder for the presenter's view; it is public and never assigned inside this class.
   */
  public ViewModelHolder<ViewModel> view;

  private final ActivityConfig ueLogger;
  public final LocationReportingService dataManager;
  private final ServerParameters configProvider;
  public final FragmentStack fragmentManager;
  public final Binder2 viewFactory;
  public final Executor executor;

  @f.b.a_2
  public CommuteSetupPresenter2(
      ActivityConfig ueLogger, LocationReportingService dataManager,
      ServerParameters configProvider, FragmentStack fragmentManager, Binder2 viewFactory,
      Executor executor) {
    this.ueLogger = ueLogger;
    this.dataManager = dataManager;
    this.configProvider = configProvider;
    this.fragmentManager = fragmentManager;
    this.viewFactory = viewFactory;
    this.executor = executor;
  }

  @Override
  public boolean isReady() {
    // History being enabled short-circuits the check; otherwise only state 2 counts as ready.
    return dataManager.isHistoryEnabled() || state.get() == 2;
  }

  @Override
  public void validate() {
    // The same int array is passed here and in requestRoutes. A cancelled result here writes 1 to
    // state, while requestRoutes writes -1.
    ueLogger.requestConsent(new int[]{2, 15},
        new CommuteActivityResultListener(1), getCommuteAddress());
  }

  public void requestRoutes(CommuteRouteFragment<?> fragment) {
    ueLogger.requestConsent(new int[]{2, 15},
        new CommuteActivityResultListener(-1), getCommuteAddress());
    // Consent is requested before the recording state fetch. When the fetch completes,
    // ResumeFragmentTask runs on the executor and reads the state to decide whether to advance.
    dataManager.fetchRecordingState().a(new ResumeFragmentTask(this, fragment), executor);
  }

  private String getCommuteAddress() {
    // The commute-specific tag takes precedence. If it is null or empty, the tag comes from the
    // location parameters' batch, or from the default batch when no batch is set.
    String address = configProvider.getCommuteSetupParameters().consentTag;
    if (TextUtils.isEmpty(address)) {
      ReportingBatch batch = configProvider.getLocationParameters().consentBatch;
      address = (batch == null ? ReportingBatch.DEFAULT_INSTANCE : batch).tag;
    }
    return address;
  }
}
