/*
 * Serves two handlers for a ChartState, chosen by which constructor built it. The two-argument
 * constructor sets mode 0, which only stores each AppEvent on the state. The thread-typed
 * constructor sets mode 1, which reacts to ReceiptProcessingData by opening a TimelineCardFragment
 * for a new receipt. In mode 1 a card opens only when no TimelineCardFragment is current and the
 * receipt differs from lastCard. lastCard is updated every time, so a repeated receipt never opens
 * a second card.
 */
package com.google.android.apps.gmm.mapsactivity;

import android.os.Bundle;

import com.google.ag.bk;
import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.mapsactivity.receipts.ReceiptProcessingData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.card.TimelineCardFragment;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Delivers events to a {@link ChartState}; the constructor used selects which event is handled.
 */
public final class LocationHistorySubscriber<T> extends TypedEvent<T> {

  private final int mode;

  /**
   * Mode 0: the AppEvent handler.
   */
  LocationHistorySubscriber(Class<?> flavor, T payload) {
    super(flavor, payload);
    mode = 0;
  }

  /**
   * Mode 1: the ReceiptProcessingData handler, delivered on the given thread type.
   */
  LocationHistorySubscriber(Class<?> flavor, T payload, ThreadType threadType) {
    super(flavor, payload, threadType);
    mode = 1;
  }

  @Override
  public final void onEvent(Object event) {
    switch (mode) {
      case 0:
        ChartState chartState = (ChartState) payload;
        chartState.appEvent = (AppEvent) event;
        break;
      case 1:
        {
          ChartState chartState2 = (ChartState) payload;
          ReceiptProcessingData receiptProcessingData = (ReceiptProcessingData) event;
          if (!(chartState2.controller.fragmentTracker.getCurrentFragment()
              instanceof TimelineCardFragment)) {
            bk lastCard = chartState2.lastCard;
            // A null lastCard means no receipt has been seen yet, so the first receipt always
            // opens a card unless one is already showing.
            if (lastCard == null || !lastCard.equals(receiptProcessingData.receipt)) {
              SeriesPoint controller = chartState2.controller;
              com.google.ag.a_2 card = receiptProcessingData.receipt;
              String receiptId = receiptProcessingData.receiptId;
              TimelineCardFragment fragment = new TimelineCardFragment();
              Bundle bundle = new Bundle();
              // The card proto's bytes from G() and the receipt id go into the fragment's
              // arguments under these two keys.
              bundle.putByteArray("arg_key_maps_activity_card", card.G());
              bundle.putString("arg_key_ei", receiptId);
              fragment.setArguments(bundle);
              controller.showFragment(fragment);
            }
          }
          // Recorded even when a card is already current, so a receipt that arrives while one is
          // shown will not open a card later.
          chartState2.lastCard = receiptProcessingData.receipt;
          break;
        }
      default:
        // The constructors set only 0 or 1, so reaching here means mode holds some other value.
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
