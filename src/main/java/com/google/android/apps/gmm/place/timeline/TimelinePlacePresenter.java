/*
 * Adds timeline layouts to a binding context from a TimelineView model. The regular pass always
 * adds a PlaceVisitsLayout. The hidden pass adds nothing when the timeline is not visible, the
 * visits layout when there are visits, and a TimelineEmptyLayout otherwise.
 */
package com.google.android.apps.gmm.place.timeline;

import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.timeline.engine.TimelineComponent;
import com.google.android.apps.gmm.place.timeline.labeling.TimelineView;
import com.google.android.apps.gmm.place.timeline.layout.PlaceVisitsLayout;
import com.google.android.apps.gmm.place.timeline.layout.PlaceVisitsLayoutConfig;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.v;

/**
 * {@link ComponentPresenter} for timeline places.
 */
public final class TimelinePlacePresenter extends ComponentPresenter<TimelineView> {

  @f.b.a_2
  public TimelinePlacePresenter(TimelineComponent component) {
    // Passes the component to ComponentPresenter together with the map and list place modes, in
    // that order.
    super(component, PlaceModes.MODE_MAP, PlaceModes.MODE_LIST);
  }

  @Override
  public final void addLayouts(BindingContext2 bindingContext) {
    // The config is built from viewModel before the null check below runs, so the check covers
    // only the value handed to v.a. Each call adds exactly one entry to bindingContext.b.
    PlaceVisitsLayout layout = new PlaceVisitsLayout(new PlaceVisitsLayoutConfig(viewModel));
    TimelineView model = viewModel;
    if (model == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    bindingContext.b.add(v.a(layout, model));
  }

  @Override
  public final void addHiddenLayouts(BindingContext2 bindingContext) {
    // isTimelineVisible is called on viewModel before any explicit null check, so a null model
    // fails here with a plain NullPointerException.
    if (!viewModel.isTimelineVisible()) {
      return;
    }

    if (viewModel.hasVisits()) {
      PlaceVisitsLayout layout = new PlaceVisitsLayout(new PlaceVisitsLayoutConfig(viewModel));
      TimelineView model = viewModel;
      if (model == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      bindingContext.b.add(v.a(layout, model));
    } else {
      TimelineEmptyLayout layout = new TimelineEmptyLayout();
      // The same viewModel is held here as a PlaceCardModel, which compiles only while
      // TimelineView is a subtype of it, and is paired with the empty layout.
      PlaceCardModel model = viewModel;
      if (model == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      bindingContext.b.add(v.a(layout, model));
    }
  }
}
