/*
 * Provides the events card module by passing a new EventsListView and the injected EventsCardImpl
 * to v.a. The model is held through its EventsCardModel interface.
 */
package com.google.android.apps.gmm.experiences.details.modules.events;

import com.google.android.apps.gmm.experiences.details.modules.base.ModuleProvider;
import com.google.android.apps.gmm.experiences.details.modules.events.impl.EventsCardImpl;
import com.google.android.apps.gmm.experiences.details.modules.events.layout.EventsListView;
import com.google.android.apps.gmm.experiences.details.modules.events.model.EventsCardModel;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.v;

import javax.inject.Inject;

public final class EventsListProvider implements ModuleProvider<EventsCardModel> {
  private final EventsCardModel model;

  @Inject
  public EventsListProvider(EventsCardImpl model) {
    this.model = model;
  }

  @Override
  public ca<EventsCardModel> getModule() {
    // The view is new on each call, but the model is the single injected instance.
    return v.a(new EventsListView(), model);
  }
}
