/*
 * Turns a place's department groups into attribution entries: up to two links to single
 * departments, then one entry that opens the full list. getDepartments parses the place details
 * proto and keeps departments from groups of the departments type, and both getAttributions and
 * getFirstAction build on that list. The public activity, list display and logger fields are read
 * by DepartmentsListAction, which holds a reference to this provider.
 */
package com.google.android.apps.gmm.place.departments;

import android.util.Pair;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.place.api.PageFlags;
import com.google.android.apps.gmm.place.api.PageList;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.attribution.view.AttributionAction;
import com.google.android.apps.gmm.place.attribution.view.AttributionLinkAction;
import com.google.android.apps.gmm.place.attribution.view.AttributionProvider;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.au.proto.place.Department;
import com.google.au.proto.place.DepartmentGroup;
import com.google.au.proto.place.GroupType;
import com.google.au.proto.RouteDetails;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class DepartmentsListProvider
  implements AttributionProvider
{
  /**
   * Shared by every list this provider opens; SearchLayoutFactory returns a new
   * PersonalScoreDetailsLayout on each create call.
   */
  public static final PageList LAYOUT_FACTORY = new SearchLayoutFactory();
  public final BaseFragmentActivity fragment;
  private final PlacePresenter helper;
  public final SearchService listDisplay;
  public final EventLogger ue3Recorder;

  @Inject
  public DepartmentsListProvider(PlacePresenter placePresenter, SearchService searchService, EventLogger eventLogger, BaseFragmentActivity activity)
  {
    this.helper = placePresenter;
    this.listDisplay = searchService;
    this.ue3Recorder = eventLogger;
    this.fragment = activity;
  }

  /**
   * Walks all department groups in proto order and concatenates the departments of matching
   * groups, so groups [DEPARTMENTS: a, b], [other: c], [DEPARTMENTS: d] yield [a, b, d]; an empty
   * list comes back when no group matches.
   */
  private static List<Department> getDepartments(Place place)
  {
    List<Department> departments = new ArrayList<>();
    RouteDetails details = place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
    for (DepartmentGroup group : details.departmentGroups)
    {
      int groupType = GroupType.forNumber(group.groupType);
      // A number of 0 from forNumber is treated as the default group type before the comparison.
      if (groupType == 0) {
        groupType = GroupType.DEFAULT;
      }
      if (groupType == GroupType.DEPARTMENTS) {
        departments.addAll(group.departments);
      }
    }
    return departments;
  }

  @Override
  public final List<Pair<String, AttributionAction>> getAttributions(Place place)
  {
    List<Pair<String, AttributionAction>> attributions = new ArrayList<>();
    if (place != null)
    {
      List<Department> departments = getDepartments(place);
      for (Department department : departments)
      {
        // At most two departments are shown directly.
        if (attributions.size() >= 2) {
          break;
        }
        // Each direct entry pairs the department label with a link action given the presenter, the
        // logger and params whose client leaf VE is DEPARTMENT_ITEM.
        String label = department.label;
        PlacePresenter presenter = this.helper;
        EventLogger logger = this.ue3Recorder;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.DEPARTMENT_ITEM;
        Ue3LoggingParams params = builder.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
          Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        attributions.add(Pair.create(label, new AttributionLinkAction(department, presenter, logger, params)));
      }
      // With five departments two links are added and remaining is 3, giving an entry labelled
      // with N_MORE_DEPARTMENTS for 3; with two or fewer departments remaining is zero or negative
      // and no such entry is added.
      int remaining = departments.size() - 2;
      if (remaining > 0)
      {
        EventLogger logger = this.ue3Recorder;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.MORE_DEPARTMENTS;
        Ue3LoggingParams params = builder.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
          Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        // The impression for the more entry is logged as soon as the attributions are built, not
        // when the entry is tapped.
        logger.logImpression(params);
        // The more entry's action lists all departments, including the two already shown as links.
        attributions.add(Pair.create(this.fragment.getString(R.string.N_MORE_DEPARTMENTS, Integer.valueOf(remaining)),
            new DepartmentsListAction(this, departments)));
      }
      return attributions;
    }
    // A null place gives an empty list.
    return attributions;
  }

  @Override
  public final AttributionAction getFirstAction(Place place)
  {
    // Returns the full list action when the place has any departments, otherwise null.
    List<Department> departments = getDepartments(place);
    if (!departments.isEmpty()) {
      return new DepartmentsListAction(this, departments);
    }
    return null;
  }

  /**
   * Builds a new flags object on each call, with only enabled set.
   */
  static PageFlags createOptions()
  {
    PageFlags flags = new PageFlags();
    flags.enabled = true;
    return flags;
  }
}
