/*
 * Provides the events list module by passing a new EventListLayout and the injected EventsListImpl
 * to v.a. The model is held through its EventsListModel interface.
 */
package com.google.android.apps.gmm.experiences.details.modules.events;

import com.google.android.apps.gmm.experiences.details.modules.base.ModuleProvider;
import com.google.android.apps.gmm.experiences.details.modules.events.impl.EventsListImpl;
import com.google.android.apps.gmm.experiences.details.modules.events.layout.EventListLayout;
import com.google.android.apps.gmm.experiences.details.modules.events.model.EventsListModel;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.v;

import javax.inject.Inject;

public final class EventsHeaderProvider implements ModuleProvider<EventsListModel> {
  private final EventsListModel model;

  @Inject
  public EventsHeaderProvider(EventsListImpl model) {
    this.model = model;
  }

  @Override
  public ca<EventsListModel> getModule() {
    // A new layout is created per call, while the same model instance is shared by all returned
    // modules.
    return v.a(new EventListLayout(), model);
  }
}
