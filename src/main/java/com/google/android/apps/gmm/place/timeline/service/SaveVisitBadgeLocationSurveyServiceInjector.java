/*
 * Service component whose inject method supplies dependencies to a
 * SaveVisitBadgeLocationSurveyService.
 */
package com.google.android.apps.gmm.place.timeline.service;

import com.google.android.apps.gmm.shared.inject.api.ServiceComponent;

public interface SaveVisitBadgeLocationSurveyServiceInjector extends ServiceComponent {
  void inject(SaveVisitBadgeLocationSurveyService service);
}
