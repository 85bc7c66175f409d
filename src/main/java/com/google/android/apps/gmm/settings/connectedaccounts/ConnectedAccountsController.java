/*
 * Holds the state of the connected-accounts settings screen and answers ConnectedAccountsModel
 * from it. Three nullable futures decide isLoading, and AccountsFetchCallback replaces rows when
 * the accounts fetch ends. The callbacks and the up-button listener read public fields such as
 * loggerProvider, errorHandler and parentFragment directly, so those fields are how the package's
 * classes work together. getToolbarModel builds a new toolbar config on each call, and
 * getTaxiNames filters the server's taxi parameters.
 */
package com.google.android.apps.gmm.settings.connectedaccounts;

import com.google.android.apps.gmm.ad.api.AdsConfig;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.firstparty.FirstPartyAuthApi;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.deepauth.AuthorizationConfig;
import com.google.au.proto.bmm;
import com.google.common.a.bf;
import com.google.common.util.a.cc;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Controller for connecting accounts for ride requests.
 */
public class ConnectedAccountsController implements ConnectedAccountsModel {

  public final az curvularContext;

  public final ServerParameters networkService;

  public final BaseFragmentActivity parentFragment;

  public final FirstPartyAuthApi eventBus;

  public final Executor executor;

  public final String accountToken;
  public final OverlayManager directionsService;
  public final AdsConfig eventTracker;
  public final Lazy<AnalyticsLogger> loggerProvider;
  public final EventLogger visualElementManager;

  /** Handler for errors */
  public final ConnectedAccountsPresenter errorHandler;

  /**
   * These are assigned only from outside this class. isLoading treats a null loadingFuture or
   * linkedAccountsFuture as still loading, but a null updateFuture as idle.
   */
  @f.a.a_2 public cc<Object> updateFuture;
  @f.a.a_2 public cc<Boolean> loadingFuture;
  @f.a.a_2 public cc<List<AuthorizationConfig>> linkedAccountsFuture;
  /**
   * Starts empty, so getRows returns an empty list before any fetch has finished; the fetch
   * callbacks replace the list rather than changing it.
   */
  public ArrayList<ConnectedAccountItemImpl> rows = new ArrayList<>();

  ConnectedAccountsController(
      BaseFragmentActivity parentFragment,
      FirstPartyAuthApi eventBus,
      Executor executor,
      AccountManager2 accountManager,
      OverlayManager directionsService,
      ServerParameters networkService,
      az curvularContext,
      AdsConfig eventTracker,
      Lazy<AnalyticsLogger> loggerProvider,
      EventLogger visualElementManager,
      ConnectedAccountsFactory factory,
      ConnectedAccountsPresenter errorHandler) {
    this.parentFragment = parentFragment;
    this.eventBus = eventBus;
    this.executor = executor;
    this.accountToken = bf.b(accountManager.getAuthToken());
    this.directionsService = directionsService;
    this.networkService = networkService;
    this.curvularContext = curvularContext;
    this.eventTracker = eventTracker;
    this.loggerProvider = loggerProvider;
    this.errorHandler = errorHandler;
    this.visualElementManager = visualElementManager;
  }

  @Override
  @f.a.a_2
  public final AccountSwitchModel getSwitchModel() {
    if (loadingFuture != null && loadingFuture.isDone()) {
      return null;
    } else {
      return null;
    }
  }

  @Override
  public final Boolean isLoading() {
    // Example: with loadingFuture and linkedAccountsFuture both done and updateFuture null, the
    // result is false. If updateFuture is then set and still running, the result becomes true.
    return loadingFuture == null
        || !loadingFuture.isDone()
        || linkedAccountsFuture == null
        || !linkedAccountsFuture.isDone()
        || (updateFuture != null && !updateFuture.isDone());
  }

  @Override
  public final ToolbarConfig getToolbarModel() {
    ToolbarBuilder builder = new ToolbarBuilder();
    builder.title = parentFragment.getResources().getString(R.string.CONNECTED_ACCOUNTS_TITLE);
    builder.style = 2;
    builder.backgroundColor =
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500);
    // The up button holds this controller so that it can reach parentFragment when clicked.
    builder.navigationClickListener = new UpButtonListener(this);
    return new ToolbarConfig(builder);
  }

  @Override
  public final List<? extends AccountRowModel> getRows() {
    // Returns the current list itself, so a caller holding it keeps the old list once a fetch
    // callback assigns a new one.
    return rows;
  }

  final List<String> getTaxiNames() {
    List<String> taxiNames = new ArrayList<>(networkService.getTaxiParameters().h.size());
    for (bmm taxiProvider : networkService.getTaxiParameters().h) {
      // An entry counts only if bit 16 of its b field is set. With b = 19, 19 & 16 = 16 and the
      // name c is added; with b = 15 the result is 0 and the entry is skipped.
      if ((taxiProvider.b & 16) == 16) {
        taxiNames.add(taxiProvider.c);
      }
    }
    return taxiNames;
  }
}
