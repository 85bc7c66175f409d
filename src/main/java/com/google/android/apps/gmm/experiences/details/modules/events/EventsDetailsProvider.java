/*
 * Provides the events action module by passing a new EditEventLayout and the injected
 * EventsUgcImpl to v.a. The model is kept only through its EventsActionModel interface.
 */
package com.google.android.apps.gmm.experiences.details.modules.events;

import com.google.android.apps.gmm.experiences.details.modules.base.ModuleProvider;
import com.google.android.apps.gmm.experiences.details.modules.events.impl.EventsUgcImpl;
import com.google.android.apps.gmm.experiences.details.modules.events.layout.EditEventLayout;
import com.google.android.apps.gmm.experiences.details.modules.events.model.EventsActionModel;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.v;

import javax.inject.Inject;

public final class EventsDetailsProvider implements ModuleProvider<EventsActionModel> {
  private final EventsActionModel model;

  @Inject
  public EventsDetailsProvider(EventsUgcImpl model) {
    // Injection chooses the concrete EventsUgcImpl, but the field sees only the EventsActionModel
    // methods.
    this.model = model;
  }

  @Override
  public ca<EventsActionModel> getModule() {
    return v.a(new EditEventLayout(), model);
  }
}
