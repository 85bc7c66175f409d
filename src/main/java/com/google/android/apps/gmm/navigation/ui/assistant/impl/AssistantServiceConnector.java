/*
 * Binds to the Assistant app-integration service, tells it whether the app is in day or night
 * mode, and also serves as the Assistant bar model. show() subscribes a ConnectionObserver to
 * NightModeManager, pushes the current day/night status if it changed, and starts bindWithRetry at
 * attempt 0. hide() removes the observer, cancels the pending retry and unbinds. Binding retries
 * every second for up to five attempts, triggered both by failed bind calls and by
 * ReconnectCallback notifications. Every bind or unbind must run on the main looper.
 */
package com.google.android.apps.gmm.navigation.ui.assistant.impl;

import android.content.Intent;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;

import com.google.ag.br;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.navigation.ui.assistant.viewmodel.AssistantBarModel;
import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.maps.R;
import com.google.android.libraries.assistant.appintegration.AppIntegrationClient;
import com.google.android.libraries.assistant.appintegration.ClientServiceConnection;
import com.google.android.libraries.assistant.appintegration.api.AppIntegration;
import com.google.android.libraries.assistant.appintegration.api.proto.AppIntegrationRequest;
import com.google.android.libraries.assistant.appintegration.api.proto.AppIntegrationRequestBuilder;
import com.google.android.libraries.assistant.appintegration.api.proto.SessionEvent;
import com.google.android.libraries.assistant.appintegration.api.proto.SessionEventBuilder;
import com.google.android.libraries.assistant.appintegration.api.proto.SessionInfo;
import com.google.android.libraries.assistant.appintegration.api.proto.SessionInfoBuilder;
import com.google.android.libraries.assistant.appintegration.api.proto.StatusValues;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.observable.api.ValueObserver;
import com.google.common.util.a.bz;
import com.google.common.util.a.ce;
import com.google.common.util.a.cg;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/**
 * View model for the Assistant bar.
 * <p>
 * AssistantServiceConnector handles the connection to the Assistant app integration service.
 */
public class AssistantServiceConnector implements AssistantBarModel {

  /**
   * Attempts are numbered from 0, so bindWithRetry acts for attempts 0 through 4 and ignores 5 or
   * more.
   */
  private static final int MAX_SERVICE_RETRY_ATTEMPTS = 5;
  /**
   * Attempts 0 to 4 start about one second apart, so a chain of failed binds ends after roughly
   * four seconds.
   */
  private static final long SERVICE_RETRY_INTERVAL_MS = 1000L;

  public final AppIntegrationClient assistantService;
  public final NightModeManager eventSource;
  private final cg executor;
  private final BaseFragmentActivity fragment;
  /**
   * Created once per connector, so removeObserver in hide() receives the same instance that show()
   * added.
   */
  private final ValueObserver<DayNightState> connectionObserver = new ConnectionObserver(this);
  @Nullable
  private ce<?> retryTask;

  public AssistantServiceConnector(BaseFragmentActivity fragment,
      AppIntegrationClient assistantService, NightModeManager eventSource,
      cg executor) {
    this.fragment = fragment;
    this.assistantService = assistantService;
    this.eventSource = eventSource;
    this.executor = executor;
  }

  /**
   * Register NightModeManager events.
   */
  @Override
  public final void show() {
    // Observer callbacks run on executor, not on the caller's thread.
    this.eventSource.getStateObservable().addObserver(connectionObserver, executor);
    // Status 1 means day and 2 means night, the same mapping ConnectionObserver uses; the report
    // is skipped when the client already holds that value.
    int state = !this.eventSource.isNight() ? 1 : 2;
    AppIntegrationClient client = assistantService;
    // Report the new day/night state to the Assistant if connected.
    if (client.clientState != state) {
      client.clientState = state;
      if (client.service != null) {
        // The builder is created lazily and is reset to null on each new bind, so each connection
        // starts a fresh session event.
        if (client.sessionEventBuilder == null) {
          client.sessionEventBuilder =
              (SessionEventBuilder) SessionEvent.DEFAULT_INSTANCE.a(br.e, null);
        }
        SessionEventBuilder builder = client.sessionEventBuilder;
        int status = StatusValues.fromValue(state);
        builder.G();
        SessionEvent event = (SessionEvent) builder.b_3;
        // A zero from StatusValues.fromValue is rejected before any field is written; otherwise
        // clientStatus stores the value minus one and its presence bit is set.
        if (status == 0) {
          throw new NullPointerException();
        }
        event.bitField0 |= 1;
        event.clientStatus = status - 1;
        // Message 100 is queued only if none is pending, so several status changes made before the
        // handler runs collapse into one message.
        if (client.service != null && !client.handler.hasMessages(100)) {
          client.handler.sendEmptyMessage(100);
        }
      }
    }
    // Binding starts after the status step; a status set while disconnected stays in clientState.
    bindWithRetry(0);
  }

  /**
   * Unregister NightModeManager events.
   */
  @Override
  public final void hide() {
    this.eventSource.getStateObservable().removeObserver(connectionObserver);
    // cancel(true) may interrupt a retry that is already running.
    if (retryTask != null) {
      retryTask.cancel(true);
    }
    AppIntegrationClient client = assistantService;
    // Unbinding must happen on the main looper; any other thread gets a RuntimeException before
    // anything is changed.
    if (Looper.getMainLooper() != Looper.myLooper()) {
      throw new RuntimeException(
          String.valueOf("unbindService").concat(" should be called in main thread"));
    }
    ClientServiceConnection connection = client.connection;
    // State 0 means not bound, so unbindService is called only for a connection that a bind call
    // moved out of 0.
    if (connection.state != 0) {
      client.context.unbindService(connection);
    }
    // Resetting state, service and listener makes getAction do nothing and drops the
    // ReconnectCallback reference until the next show().
    client.connection.state = 0;
    client.service = null;
    client.listener = null;
  }

  @Override
  public final CharSequence getTitle() {
    return fragment.getString(R.string.MENU_MIC_BUTTON);
  }

  @Override
  public final DefaultInstanceHolder getAction() {
    AppIntegrationClient client = assistantService;
    // State 3 is the connected state; in any other state the click only returns the shared
    // instance.
    if (client.connection.state == 3) {
      // The time is taken before the request is built, so the session timestamp marks the click
      // itself.
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      if (client.connection.state != 3) {
        throw new IllegalStateException("Check connected state before use.");
      }
      client.prepareRequest();
      AppIntegrationRequestBuilder requestBuilder =
          (AppIntegrationRequestBuilder) AppIntegrationRequest.DEFAULT_INSTANCE.a(br.e, null);
      SessionInfoBuilder infoBuilder =
          (SessionInfoBuilder) SessionInfo.DEFAULT_INSTANCE.a(br.e, null);
      infoBuilder.G();
      SessionInfo pendingInfo = (SessionInfo) infoBuilder.b_3;
      // Setting bit 2 goes with writing timestampNanos, as bit 1 on the request goes with
      // sessionInfo below.
      pendingInfo.bitField0 |= 2;
      pendingInfo.timestampNanos = elapsedRealtimeNanos;
      SessionInfo info = (SessionInfo) infoBuilder.L();
      requestBuilder.G();
      AppIntegrationRequest request = (AppIntegrationRequest) requestBuilder.b_3;
      if (info == null) {
        throw new NullPointerException();
      }
      request.sessionInfo = info;
      request.bitField0 |= 1;
      try {
        client.service.send(((AppIntegrationRequest) requestBuilder.L()).G());
      } catch (RemoteException e) {
        // The request is dropped if the service is unreachable.
      }
      AppIntegration appIntegration = AppIntegration.instance;
      if (appIntegration != null) {
        new bz<>(appIntegration);
      }
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Boolean isVisible() {
    return false;
  }


  /**
   * Each call stores attempt in a ReconnectCallback set as the client's listener, so a later
   * connection change continues the count from here.
   */
  final void bindWithRetry(int attempt) {
    if (attempt < MAX_SERVICE_RETRY_ATTEMPTS) {
      AppIntegrationClient client = assistantService;
      ReconnectCallback callback = new ReconnectCallback(this, attempt);
      // The executor that runs scheduled retries must deliver them on the main looper, or this
      // check throws.
      if (Looper.getMainLooper() != Looper.myLooper()) {
        throw new RuntimeException(
            String.valueOf("bindService").concat(" should be called in main thread"));
      }
      client.listener = callback;
      // When already connected (state 3) no new bind is made, but the listener is still replaced.
      if (client.connection.state != 3) {
        Intent intent = new Intent();
        intent.setAction("com.google.android.apps.gsa.opa.APP_INTEGRATION_SERVICE");
        intent.setPackage("com.google.android.googlequicksearchbox");
        // Clearing the builder forces show() or ConnectionObserver to create a fresh session event
        // for the new connection.
        client.sessionEventBuilder = null;
        // Flag 1 is Context.BIND_AUTO_CREATE; a true result moves the connection to state 2.
        if (client.context.bindService(intent, client.connection, 1)) {
          client.connection.state = 2;
        }
      }
      // Only a state still at 0 schedules the next attempt. For example, a failure at attempt 4
      // schedules attempt 5, which does nothing.
      if (assistantService.connection.state == 0) {
        scheduleRetry(attempt + 1);
      }
    }
  }

  final void scheduleRetry(int attempt) {
    // Overwrites any earlier task reference, so hide() can cancel only the newest retry.
    retryTask =
        executor.a(() -> bindWithRetry(attempt), SERVICE_RETRY_INTERVAL_MS, TimeUnit.MILLISECONDS);
  }
}
