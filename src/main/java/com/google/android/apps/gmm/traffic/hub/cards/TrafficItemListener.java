/*
 * Notified with a card's TrafficItemList when that card's action view is requested.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import com.google.android.apps.gmm.traffic.incidents.TrafficItemList;

public interface TrafficItemListener {
    void onItemSelected(TrafficItemList trafficItemList);
}
