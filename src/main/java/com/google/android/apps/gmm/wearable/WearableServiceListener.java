/*
 * Component interface that receives GmmWearableListenerService from its onCreate.
 */
package com.google.android.apps.gmm.wearable;

import com.google.android.apps.gmm.shared.inject.api.ServiceComponent;

public interface WearableServiceListener extends ServiceComponent {
  void onServiceCreated(GmmWearableListenerService service);
}
