/*
 * Registers a listener on a real event bus, starts the monitor twice and stops it once. It checks
 * the order of the enabled flags posted in ReceiverStateEvent and how many NetworkAvailableEvent
 * arrive.
 */
package com.google.android.apps.gmm.shared.net.connectivity2;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.android.apps.gmm.shared.eventbus.EventBusImpl;
import com.google.android.apps.gmm.shared.events.Subscribe;
import com.google.android.apps.gmm.shared.net.connectivity.event.NetworkAvailableEvent;
import com.google.android.apps.gmm.shared.net.connectivity.event.ReceiverStateEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The connectivity monitor tells the app's subscribers, through the event bus, what it sees. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class NetworkMonitorTest {

  /** Records what the bus delivers. */
  public static final class Listener {
    /**
     * Enabled flags in the order the bus delivered them.
     */
    final List<Boolean> receiverStates = new ArrayList<>();
    /**
     * Counts network events; their content is not checked.
     */
    int networkEvents;

    @Subscribe
    public void onReceiverState(ReceiverStateEvent event) {
      receiverStates.add(event.enabled);
    }

    @Subscribe
    public void onNetwork(NetworkAvailableEvent event) {
      networkEvents++;
    }
  }

  @Test
  public void startAndStopPostTheirEvents() {
    // Both constructor arguments are null; the bus is only used to register and deliver here.
    EventBusImpl bus = new EventBusImpl(null, null);
    Listener listener = new Listener();
    bus.register(listener);
    NetworkMonitor monitor = new NetworkMonitor(RuntimeEnvironment.getApplication(), null, bus);

    monitor.startMonitoring();
    // The second start must post nothing more, leaving one true and one network event.
    monitor.startMonitoring();
    assertEquals(List.of(true), listener.receiverStates);
    assertEquals(1, listener.networkEvents);

    // Stopping adds enabled false after the earlier true.
    monitor.stopMonitoring();
    assertEquals(List.of(true, false), listener.receiverStates);
  }
}
