/*
 * Provides the events details module by passing a new EventsCardView and the injected
 * EventsDetailsImpl to v.a. The model is held only through its EventsUgcModel interface.
 */
package com.google.android.apps.gmm.experiences.details.modules.events;

import com.google.android.apps.gmm.experiences.details.modules.base.ModuleProvider;
import com.google.android.apps.gmm.experiences.details.modules.events.impl.EventsDetailsImpl;
import com.google.android.apps.gmm.experiences.details.modules.events.layout.EventsCardView;
import com.google.android.apps.gmm.experiences.details.modules.events.model.EventsUgcModel;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.v;

import javax.inject.Inject;

public final class EventsCardProvider implements ModuleProvider<EventsUgcModel> {
  private final EventsUgcModel model;

  @Inject
  public EventsCardProvider(EventsDetailsImpl model) {
    this.model = model;
  }

  @Override
  public ca<EventsUgcModel> getModule() {
    // Each call makes a fresh view but reuses the one injected model, so every module returned
    // shares that model's state.
    return v.a(new EventsCardView(), model);
  }
}
