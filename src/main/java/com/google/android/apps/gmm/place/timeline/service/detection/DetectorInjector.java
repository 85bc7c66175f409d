/*
 * Component contract that fills the detector service's injected fields; the service requests it
 * and calls inject from onCreate.
 */
package com.google.android.apps.gmm.place.timeline.service.detection;

import com.google.android.apps.gmm.shared.inject.api.ServiceComponent;

public interface DetectorInjector extends ServiceComponent {
  void inject(LocalLocationSignalDetectorService service);
}
