/*
 * Receives messages and data changes from wearable nodes and routes each message by its path to a
 * handler that acts on the WearableManager behind wearableApi. Start and remote-location messages
 * update location state under stateLock. A start also registers navigation event forwarding once
 * and opens a VIEW intent in this app. Data requests go to the WEARABLE_DATA thread of the current
 * NavigationSync, while place list, place details and ETA requests lazily build their senders
 * under pendingLock, then reply or store the request. Changed data items go to fixReporter.
 */
package com.google.android.apps.gmm.wearable;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.ag.bk;
import com.google.ag.cf;
import com.google.android.apps.data.proto.Attachment;
import com.google.android.apps.data.proto.Event;
import com.google.android.apps.data.proto.GeoPoint;
import com.google.android.apps.data.proto.Label;
import com.google.android.apps.data.proto.Mode;
import com.google.android.apps.data.proto.Route;
import com.google.android.apps.data.proto.SensorReading;
import com.google.android.apps.data.proto.SyncRequest2;
import com.google.android.apps.data.proto.Trip;
import com.google.android.apps.gmm.base.events.BaseStateEvent;
import com.google.android.apps.gmm.directions.events.DirectionsStateEvent;
import com.google.android.apps.gmm.directions.events.DirectionsUpdateEvent;
import com.google.android.apps.gmm.map.api.model.GeoCoordinate;
import com.google.android.apps.gmm.navigation.ui.events.NavigationUiEvent;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.component.ComponentLookup;
import com.google.android.apps.gmm.shared.intents.IntentLauncher;
import com.google.android.apps.gmm.shared.intents.LaunchIntentTask;
import com.google.android.apps.gmm.shared.util.logging.EventLog;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.wearable.api.WearableApi;
import com.google.android.apps.gmm.wearable.api.WearableLocationEvent;
import com.google.android.apps.gmm.wearable.api.WearableLocationStatusEvent;
import com.google.android.apps.gmm.wearable.eta.EtaRequestHandler;
import com.google.android.apps.gmm.wearable.eta.EtaResponseCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.maps.model.directions.travel.TravelMode;

import java.util.Iterator;

import javax.inject.Inject;

public final class GmmWearableListenerService extends WearableListenerService {
  @Inject public EventLog eventLog;
  /**
   * Every handler casts this to WearableManager, so any other implementation makes each message
   * throw ClassCastException.
   */
  @Inject public WearableApi wearableApi;

  @Override
  public final void onCreate() {
    super.onCreate();
    // Nothing in this class assigns eventLog or wearableApi; they are read only in later
    // callbacks, after the component has been given the service here.
    ComponentLookup.INSTANCE.getComponent(WearableServiceListener.class, this)
        .onServiceCreated(this);
  }

  @Override
  public final void onMessageReceived(MessageEvent messageEvent) {
    // An unrecognised path matches no branch and the message is ignored; the location sharing read
    // path is accepted but does nothing.
    String path = messageEvent.getPath();
    if (path.equals("/navigation_start_request")) {
      Attachment navRequest;
      try {
        // If bk.b throws NullPointerException or cf, the request is dropped before any state
        // changes or intents.
        navRequest = bk.b(Attachment.DEFAULT_INSTANCE, messageEvent.getData());
      } catch (NullPointerException e) {
        return;
      } catch (cf e) {
        return;
      }

      SensorReading location;
      // A location is used only when enabled is true and bit value 4 of version is set: version 5
      // (binary 101) qualifies, version 3 (binary 011) does not. With the bit set but details
      // null, the default SensorReading is used.
      if (navRequest.enabled && (navRequest.version & 4) == 4) {
        location = navRequest.details != null ? navRequest.details : SensorReading.DEFAULT_INSTANCE;
      } else {
        location = null;
      }

      WearableManager wearable = (WearableManager) this.wearableApi;
      String hostNode = messageEvent.getSourceNodeId();
      String startUri = navRequest.name;
      // Without a location the source node is discarded, so both pendingNodeId and the forwarder's
      // nodeId end up null.
      if (location == null) {
        hostNode = null;
      }
      // Publishing the node, status and location under stateLock keeps them consistent with
      // ClearLocationTask and the remote-location branch, which take the same lock.
      synchronized (wearable.stateLock) {
        wearable.pendingNodeId = hostNode;
        if (location != null) {
          wearable.eventBus.post(new WearableLocationStatusEvent(true));
          wearable.eventBus
              .post(WearableLocationEvent.fromLocation(WearableManager.toLocation(location)));
          // Only when a location was published is wearable.clearLocationTask queued on
          // mainHandler, to run 30000 ms (30 seconds) later.
          wearable.mainHandler.postDelayed(wearable.clearLocationTask, 30000L);
        } else {
          wearable.eventBus.post(new WearableLocationStatusEvent(false));
        }
      }

      NavigationEventForwarder forwarder = wearable.navigationForwarder;
      // The registered flag, read and set under forwarder.lock, lets the four handlers register
      // only on the first start request; nodeId is still replaced on every request.
      synchronized (forwarder.lock) {
        forwarder.nodeId = hostNode;
        if (!forwarder.registered) {
          EventBus eventBus = forwarder.eventBus;
          NavigationEventSubscriber subscriber = forwarder.subscriber;
          fn handlers = new gf<>();
          // Each event class gets its own NavigationEventHandler with a distinct index from 0 to
          // 3, all sharing the forwarder's subscriber, which is also passed to registerHandlers.
          handlers.a(BaseStateEvent.class,
              new NavigationEventHandler(0, BaseStateEvent.class, subscriber));
          handlers.a(DirectionsStateEvent.class,
              new NavigationEventHandler(1, DirectionsStateEvent.class, subscriber));
          handlers.a(DirectionsUpdateEvent.class,
              new NavigationEventHandler(2, DirectionsUpdateEvent.class, subscriber));
          handlers.a(NavigationUiEvent.class,
              new NavigationEventHandler(3, NavigationUiEvent.class, subscriber));
          eventBus.registerHandlers(subscriber, (ge) handlers.a());
          forwarder.registered = true;
        }
      }

      Context applicationContext = wearable.application.getApplicationContext();
      // The URI comes from the request's name field. setPackage limits resolution of this VIEW
      // intent to this app's own activities.
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(startUri));
      intent.putExtra("noconfirm", true);
      intent.putExtra("forcescreenon", true);
      intent.setPackage(applicationContext.getPackageName());
      // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000), which Android requires when an
      // activity is started from a non-activity context such as the application context used here.
      intent.addFlags(268435456);
      // The sender extra is a PendingIntent for an empty Intent with request code 0 and flags 0;
      // its creator package identifies this app to the receiving activity.
      intent.putExtra("sender",
          PendingIntent.getActivity(applicationContext, 0, new Intent(), 0));
      IntentLauncher launcher = new IntentLauncher(applicationContext);
      if (intent != null) {
        launcher.launch(new LaunchIntentTask(launcher, intent), intent);
      }
    } else if (path.equals("/navigation_stop_request")) {
      WearableManager wearable = (WearableManager) this.wearableApi;
      // Stop requests are not handled inline: a WearableTickRunnable for the manager is posted to
      // mainHandler and does the work when that handler runs it.
      wearable.mainHandler.post(new WearableTickRunnable(wearable));
    } else if (path.equals("/navigation_remote_location")) {
      SensorReading reading;
      try {
        reading = bk.b(SensorReading.DEFAULT_INSTANCE, messageEvent.getData());
      } catch (NullPointerException e) {
        return;
      } catch (cf e) {
        return;
      }

      WearableManager wearableManager = (WearableManager) this.wearableApi;
      synchronized (wearableManager.stateLock) {
        // A remote fix is published only while navigating is true, checked under stateLock;
        // otherwise the reading is discarded.
        if (wearableManager.navigating) {
          wearableManager.eventBus.post(new WearableLocationStatusEvent(true));
          wearableManager.eventBus
              .post(WearableLocationEvent.fromLocation(WearableManager.toLocation(reading)));
        }
      }
    } else if (path.equals("/navigation_data_request")) {
      WearableManager wearable = (WearableManager) this.wearableApi;
      // messagePath holds the source node id, which GuidanceUpdateTask uses as the destination of
      // its replies.
      String messagePath = messageEvent.getSourceNodeId();
      byte[] payload = messageEvent.getData();
      synchronized (wearable.stateLock) {
        // With no session the request is dropped. Otherwise clock.start() is called and a
        // GuidanceUpdateTask is queued for the WEARABLE_DATA thread, where its send calls check
        // they run.
        if (wearable.session != null) {
          NavigationSync navigation = wearable.session;
          navigation.clock.start();
          navigation.uiExecutor.execute(new GuidanceUpdateTask(navigation, messagePath, payload),
              ThreadType.WEARABLE_DATA);
        }
      }
    } else if (path.equals("/place_list_request")) {
      WearableManager wearable = (WearableManager) this.wearableApi;
      String messagePath = messageEvent.getSourceNodeId();
      byte[] payload = messageEvent.getData();
      // pendingLock guards lazy creation. The first place list request builds a
      // WearableClientFactory if none exists, which the place details branch shares, and then the
      // PlaceListSender that later requests reuse.
      synchronized (wearable.pendingLock) {
        if (wearable.stateTracker == null) {
          if (wearable.currentNode == null) {
            wearable.currentNode = new WearableClientFactory(wearable.application);
          }
          wearable.stateTracker = new PlaceListSender(wearable.currentNode.client,
              wearable.apiClient);
        }
      }
      PlaceListSender wearableState = wearable.stateTracker;
      String wearableNode = messagePath;
      byte[] wearablePayload = payload;
      // A message without a source node id throws NullPointerException, even though the sender has
      // already been created.
      if (wearableNode == null) {
        throw new NullPointerException();
      }

      if (wearablePayload != null) {
        Event event;
        try {
          // Only cf is caught here; a cf ends handling with no reply to the node.
          event = bk.b(Event.DEFAULT_INSTANCE, wearablePayload);
        } catch (cf e) {
          return;
        }

        // Work proceeds only if bit value 1 of kind is set and timestampMillis is positive. For
        // example, kind 1 with timestamp 0, or kind 2 with any timestamp, gets no reply.
        if ((event.kind & 1) != 0) {
          long eventTime = event.timestampMillis;
          if (eventTime > 0) {
            if (wearableState.apiClient == null) {
              wearableState.sendPlaceList(wearableNode, eventTime, null);
            } else {
              // from is read from the route's to field and to from its from field; each falls back
              // to GeoPoint.DEFAULT_INSTANCE when absent.
              Route navBounds = event.location != null ? event.location : Route.DEFAULT_INSTANCE;
              GeoPoint from = navBounds.to != null ? navBounds.to : GeoPoint.DEFAULT_INSTANCE;
              GeoPoint to = navBounds.from != null ? navBounds.from : GeoPoint.DEFAULT_INSTANCE;
              LatLngBounds bounds = null;
              // Bounds are built only if both points have bit values 1 and 2 of type set. Type 3
              // passes; type 1 or 2 leaves bounds null, and the list is then sent at once without
              // bounds.
              if ((from.type & 1) != 0 && (from.type & 2) == 2) {
                if ((to.type & 1) != 0 && (to.type & 2) == 2) {
                  bounds = new LatLngBounds(new LatLng(from.latitude, from.longitude),
                      new LatLng(to.latitude, to.longitude));
                }
              }

              if (bounds != null) {
                // Under wearableState.lock the connection callbacks are removed, the node, bounds
                // and timestamp are replaced, and the callbacks are registered again. Nothing is
                // sent here, and a later request overwrites these fields.
                synchronized (wearableState.lock) {
                  wearableState.apiClient.unregisterConnectionCallbacks(
                      wearableState.connectionCallbacks);
                  wearableState.nodeId = wearableNode;
                  wearableState.bounds = bounds;
                  wearableState.timestamp = eventTime;
                  wearableState.apiClient.registerConnectionCallbacks(
                      wearableState.connectionCallbacks);
                }
              } else {
                wearableState.sendPlaceList(wearableNode, eventTime, null);
              }
            }
          }
        }
      }
    } else if (path.equals("/place_details_request")) {
      WearableManager wearable = (WearableManager) this.wearableApi;
      String messagePath = messageEvent.getSourceNodeId();
      byte[] payload = messageEvent.getData();
      // Same lazy creation as the place list branch, reusing currentNode, but it stores a
      // PlaceDetailsSender in lastFix.
      synchronized (wearable.pendingLock) {
        if (wearable.lastFix == null) {
          if (wearable.currentNode == null) {
            wearable.currentNode = new WearableClientFactory(wearable.application);
          }
          wearable.lastFix = new PlaceDetailsSender(wearable.currentNode.client,
              wearable.apiClient);
        }
      }

      PlaceDetailsSender wearableState = wearable.lastFix;
      String wearableNode = messagePath;
      byte[] wearablePayload = payload;
      if (wearableNode == null) {
        throw new NullPointerException();
      }

      if (wearablePayload != null) {
        Label label;
        try {
          label = bk.b(Label.DEFAULT_INSTANCE, wearablePayload);
        } catch (cf e) {
          return;
        }

        // Requires bit value 1 of kind. label.value is the place id: it is sent at once when
        // apiClient is null, and otherwise stored with the node while the connection callbacks are
        // unregistered and registered again.
        if ((label.kind & 1) != 0) {
          String placeId = label.value;
          if (wearableState.apiClient == null) {
            wearableState.sendPlaceDetails(wearableNode, placeId, null);
          } else {
            synchronized (wearableState.lock) {
              wearableState.apiClient.unregisterConnectionCallbacks(
                  wearableState.connectionCallbacks);
              wearableState.nodeId = wearableNode;
              wearableState.placeId = placeId;
              wearableState.apiClient.registerConnectionCallbacks(
                  wearableState.connectionCallbacks);
            }
          }
        }
      }
    } else if (path.equals("/eta_request")) {
      WearableManager wearable = (WearableManager) this.wearableApi;
      String messagePath = messageEvent.getSourceNodeId();
      byte[] payload = messageEvent.getData();
      synchronized (wearable.pendingLock) {
        // Built once under pendingLock and reused by later ETA requests.
        if (wearable.listener == null) {
          wearable.listener = new EtaRequestHandler(
              wearable.application.getResources(),
              wearable.apiClient,
              wearable.routeProvider,
              wearable.eventBus);
        }
      }

      EtaRequestHandler wearableState = wearable.listener;
      String wearableNode = messagePath;
      byte[] wearablePayload = payload;
      if (wearableNode == null) {
        throw new NullPointerException();
      }

      if (wearablePayload != null) {
        Trip trip;
        try {
          trip = bk.b(Trip.DEFAULT_INSTANCE, wearablePayload);
        } catch (cf e) {
          return;
        }

        GeoPoint origin = trip.origin != null ? trip.origin : GeoPoint.DEFAULT_INSTANCE;
        // An ETA needs an origin with bit values 1 and 2 of type, plus bit value 2 of trip.mode;
        // if either check fails, the request is ignored without a reply.
        if ((origin.type & 1) != 0 && (origin.type & 2) == 2) {
          GeoCoordinate startLoc = new GeoCoordinate(origin.latitude, origin.longitude);
          if ((trip.mode & 2) == 2) {
            // A profile of 0 is replaced by Mode.MODE_ONE. The switch then maps profile 2 to
            // DRIVE, 3 to BICYCLE, 4 to WALK and 5 to TRANSIT; any other value gives null, and no
            // ETA is requested.
            int profile = Mode.modeForNumber(trip.count);
            if (profile == 0) {
              profile = Mode.MODE_ONE;
            }

            TravelMode mode;
            switch (profile - 1) {
              case 1:
                mode = TravelMode.DRIVE;
                break;
              case 2:
                mode = TravelMode.BICYCLE;
                break;
              case 3:
                mode = TravelMode.WALK;
                break;
              case 4:
                mode = TravelMode.TRANSIT;
                break;
              default:
                mode = null;
                break;
            }

            if (mode != null) {
              // One ETA request goes out for each step whose details have bit values 1 and 2 of
              // type and whose sequence has bit value 2; each callback carries the node and that
              // step's timestamp. For example, a trip of three steps where one lacks coordinates
              // issues two requests.
              for (SyncRequest2 stop : trip.steps) {
                GeoPoint location = stop.details != null ? stop.details : GeoPoint.DEFAULT_INSTANCE;
                if ((location.type & 1) != 0 && (location.type & 2) == 2
                    && (stop.sequence & 2) == 2) {
                  long seq = stop.timestamp;
                  wearableState.etaClient.requestEta(startLoc,
                      new GeoCoordinate(location.latitude, location.longitude), mode,
                      new EtaResponseCallback(wearableState, wearableNode, seq));
                }
              }
            }
          }
        }
      }
    } else if (path.equals("/location_sharing_read_request")) {
    }
  }

  @Override
  public final void onDataChanged(DataEventBuffer fixReceiver) {
    // Only events of type 1, DataEvent.TYPE_CHANGED, reach fixReporter; deleted items (type 2) are
    // skipped.
    WearableLogReceiver fixReporter = ((WearableManager) this.wearableApi).fixReporter;
    Iterator<DataEvent> iterator = fixReceiver.iterator();
    while (iterator.hasNext()) {
      DataEvent eventItem = iterator.next();
      if (eventItem.getType() == 1) {
        fixReporter.handleDataEvent(eventItem.getDataItem());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    this.eventLog.flush();
  }
}
