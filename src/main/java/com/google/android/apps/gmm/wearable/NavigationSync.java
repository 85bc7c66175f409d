/*
 * Holds the state of one navigation session for connected wearables and builds the two messages
 * sent to them: guidance from navState and route from navSession, both stamped with the creation
 * time. The navigating flag is cleared by HeartbeatStopTask and checked by the update tasks before
 * they send. NavigationCallbacks, NodeListener and SessionHolder are created here, each pointing
 * back to this object. Building a message also changes the state object it reads.
 */
package com.google.android.apps.gmm.wearable;

import com.google.ag.br;
import com.google.android.apps.data.proto.AudioRequest;
import com.google.android.apps.data.proto.ClipInfo;
import com.google.android.apps.data.proto.ClipInfoBuilder;
import com.google.android.apps.data.proto.TraceEntry;
import com.google.android.apps.data.proto.TraceEntryBuilder;
import com.google.android.apps.data.proto.Workflow;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.wearable.client.DataNodeRegistry;
import com.google.android.apps.gmm.wearable.client.NodeRemovedListener;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Handles the current navigation session for the wearable.
 */
public class NavigationSync {
  public static final byte[] EMPTY_BYTES = new byte[0];

  public final DataThreadController clock;
  /**
   * Set only in the constructor and used as the guidance timestamp and the route startTime, so
   * every message from one instance carries the same value.
   */
  private final long creationTime;
  public final ProjectionStateController guidanceState;
  public final ActivityStateListener activityStateListener = new NavigationCallbacks(this);
  public final Provider<WearableComponents> navStateProvider;
  /**
   * Must be set before buildGuidanceProto runs, since that method dereferences it;
   * HeartbeatStopTask resets it to null.
   */
  @Nullable public WearableComponents navState;
  public final NodeRemovedListener nodeRemovedListener = new NodeListener(this);
  public boolean navigating;
  public final EventBus eventBus;
  public final Provider<WearableSession> sessionProvider;
  /**
   * Likewise required by buildRouteProto and cleared by HeartbeatStopTask.
   */
  @Nullable public WearableSession navSession;
  public final SessionHolder sessionHolder = new SessionHolder(this);
  public final ExecutorProvider uiExecutor;
  public final DataNodeRegistry wearableApi;

  public NavigationSync(EventBus eventBus, ExecutorProvider uiExecutor,
      DataNodeRegistry wearableApi, Provider<WearableSession> sessionProvider,
      Provider<WearableComponents> navStateProvider, ProjectionStateController guidanceState,
      DataThreadController clock) {
    // eventBus, uiExecutor, wearableApi and clock are null-checked; the two providers and
    // guidanceState are stored unchecked.
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;

    if (uiExecutor == null) {
      throw new NullPointerException();
    }
    this.uiExecutor = uiExecutor;

    if (wearableApi == null) {
      throw new NullPointerException();
    }
    this.wearableApi = wearableApi;

    this.sessionProvider = sessionProvider;
    this.navStateProvider = navStateProvider;
    this.guidanceState = guidanceState;

    if (clock == null) {
      throw new NullPointerException();
    }
    this.clock = clock;

    this.creationTime = System.currentTimeMillis();
  }

  final byte[] buildGuidanceProto() {
    ClipInfoBuilder resultBuilder =
        (ClipInfoBuilder) ClipInfo.DEFAULT_INSTANCE.a(br.e, null);
    long clipDate = this.creationTime;
    resultBuilder.G();
    ClipInfo clipResult = (ClipInfo) resultBuilder.b_3;
    // Bit value 1 of index goes with the timestamp; once the request is set below, index holds 3
    // on a fresh builder.
    clipResult.index |= 1;
    clipResult.timestamp = clipDate;
    WearableComponents view = this.navState;
    WearableSessionState state = view.sessionState;
    // Building guidance changes the session state: active is cleared, an enabled state copies
    // statusCode into stepCount and becomes paused, and lastLocation is copied to
    // previousLocation.
    state.active = false;
    ClipInfo result;
    if (state.enabled) {
      state.stepCount = state.statusCode;
      state.paused = true;
    }
    state.previousLocation = state.lastLocation;
    AudioRequest outputStep = (AudioRequest) state.state.L();
    resultBuilder.G();
    ClipInfo resultStep = (ClipInfo) resultBuilder.b_3;
    // A null result from state.state.L() throws NullPointerException instead of being stored.
    if (outputStep == null) {
      throw new NullPointerException();
    }
    resultStep.request = outputStep;
    resultStep.index |= 2;
    result = (ClipInfo) resultBuilder.L();
    return result.G();
  }

  final byte[] buildRouteProto() {
    TraceEntryBuilder resultBuilder =
        (TraceEntryBuilder) TraceEntry.DEFAULT_INSTANCE.a(br.e, null);
    long directionsDate = this.creationTime;
    resultBuilder.G();
    TraceEntry directions = (TraceEntry) resultBuilder.b_3;
    directions.kind |= 1;
    directions.startTime = directionsDate;
    WearableSession view = this.navSession;
    // Building the route clears started on the session; kind ends with bit values 1 and 2 set,
    // alongside startTime and workflow.
    view.started = false;
    TraceEntry result;
    Workflow outputDirections = (Workflow) view.settings.L();
    resultBuilder.G();
    TraceEntry resultDirections = (TraceEntry) resultBuilder.b_3;
    if (outputDirections == null) {
      throw new NullPointerException();
    }
    resultDirections.workflow = outputDirections;
    resultDirections.kind |= 2;
    result = (TraceEntry) resultBuilder.L();
    return result.G();
  }
}
