/*
 * Sub page fragment that builds the opening-hours view for a place: it takes a cached view for the
 * hours layout or inflates a new one, then binds an hours model to it. The model is built on the
 * first buildContentView and kept in a field, so later calls reuse it even if a different place is
 * passed. The header shows the service-hours title, and logging uses the service-hours event code
 * for both the event and the UI element.
 */
package com.google.android.apps.gmm.place.openhours;

import android.view.View;

import f.provide.Inject;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.gsashared.module.openhours.data.HoursEntry;
import com.google.android.apps.gmm.gsashared.module.openhours.impl.OpenHoursModel;
import com.google.android.apps.gmm.gsashared.module.openhours.layout.HoursSectionLayout;
import com.google.android.apps.gmm.gsashared.module.openhours.viewmodel.HoursSectionModel;
import com.google.android.apps.gmm.place.subpage.PlaceSubPageFragment;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.time.Clock;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.au.proto.RouteDetails;
import com.google.protolite.MessageFlag;
import com.google.protolite.ResponseMessage;

import java.util.ArrayList;

/**
 * Sub page that shows the opening hours of a place.
 */
public class OpenHoursSection extends PlaceSubPageFragment {

  private HoursSectionModel hoursModel;

  @Inject
  public Binder2 viewFactory;

  @Inject
  public Clock clock;

  @Inject
  public ReportMapIssueNavigator mapIssueReporter;

  /**
   * Returns the view that displays the open hours section.
   */
  @Override
  protected final View buildContentView(Place place) {

    HoursSectionLayout layout = new HoursSectionLayout();
    // A cached view for this layout is taken out of the cache and reset before reuse; a new view
    // is inflated and given a holder only when none is cached.
    ViewModelHolder holder = this.viewFactory.cachedViews.take(layout);
    if (holder != null) {
      this.viewFactory.viewRecycler.prepareForReuse(null, holder.properties.view, true);
    }
    if (holder == null) {
      ViewProperties viewProperties =
          this.viewFactory.inflater.inflate(layout, null, true, true, null);
      holder = new ViewModelHolder(viewProperties);
      viewProperties.attachHolder(holder);
    }

    // Built once per fragment; every later call binds the same model.
    if (this.hoursModel == null) {
      // With no per-day hours the model gets an empty entry list and no action listener.
      if (place.getOpenHours().hoursByDay == null) {
        this.hoursModel = new OpenHoursModel(
            getContext(),
            new ArrayList<HoursEntry>(), this.clock, null);
      } else {
        // Entries list the place's own hours first, named after the place, then its additional
        // hours. A report listener is attached only when hasParking is set on the route details
        // read from the place; otherwise the listener is null.
        this.hoursModel = new OpenHoursModel(
            getContext(),
            ImmutableList.<HoursEntry>builder().add(
              new HoursEntry(
                  place.getName(), place.getOpenHours())).addAll(place.getAdditionalHours()).build(),
                  clock,
                  place.detailsData.getMessage(
                     (ResponseMessage) RouteDetails.DEFAULT_INSTANCE
                         .dynamicMethod(MessageFlag.GET_PARSER, (Object) null), RouteDetails.DEFAULT_INSTANCE).hasParking
                      ? new OpenHoursListener(this, new ResultCallback<>(null, place, true, true)) : null);
      }
    }
    // The same model object is bound to whichever holder was used, cached or new.
    holder.setViewModel(this.hoursModel);
    return holder.properties.view;
  }

  @Override
  protected final ToolbarConfig createHeaderModel() {
    return ToolbarConfig.createLegacy(getActivity(),
                                      i().getString(R.string.SERVICE_HOURS_PAGE_TITLE));
  }

  @Override
  public final EventCode getEventCode() {
    return EventCode.SERVICE_HOURS_PAGE;
  }

  @Override
  public final UiElementValue getUiElementValue() {
    // The event code doubles as the UI element value.
    return getEventCode();
  }
}
