/*
 * Presents a per-route issue picker and turns the user's choices into a problem report for the
 * routing report service. The constructor seeds the shared TripData with one FeedbackSelection per
 * FeedbackOption, keyed by optionId, and fixes which options the travel mode allows. The list UI
 * reads state through isSelectedAt, getLabelAt, isEmpty and matchesFilter. getActionAt marks the
 * option whose id matches as selected and clears every other, and getSpanActionFor stores typed
 * comment text. getDefaultAction builds a ProblemReportRequest from every selected option plus the
 * model's waypoints, route step and URL, then submits it with an IssueSubmitCallback that reports
 * back to this presenter.
 */
package com.google.android.apps.gmm.directions.menu;

import android.app.Activity;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.views.util.KeyboardUtil;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.directions.model2.FeedbackOption;
import com.google.android.apps.gmm.directions.model2.FeedbackSelection;
import com.google.android.apps.gmm.directions.model2.TripData;
import com.google.android.apps.gmm.directions.model.DirectionsMenuModel;
import com.google.android.apps.gmm.directions.model.DirectionsSectionListModel;
import com.google.android.apps.gmm.directions.routing.RouteProblemReport;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ResponseCallback;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueView;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueViewImpl;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactoryBuilder;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.c.eh;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.feedback.proto.report.ProblemReportRequest;
import com.google.feedback.proto.report.ProblemReportRequestBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.fuel.Descriptors;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.CoordinatePairBuilder;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.EntryPointDetails;
import com.google.maps.proto.EntryPointDetailsBuilder;
import com.google.maps.proto.LocationMessage;
import com.google.maps.proto.LocationMessageBuilder;
import com.google.maps.proto.ReportContent;
import com.google.maps.proto.ReportContentBuilder;
import com.google.maps.proto.RouteAttribute;
import com.google.maps.proto.RouteAttributeBuilder;
import com.google.maps.proto.RouteInfo3;
import com.google.maps.proto.RouteInfoBuilder;
import com.google.maps.proto.RouteIssue;
import com.google.maps.proto.RouteIssueBuilder;
import com.google.maps.proto.RouteOption;
import com.google.maps.proto.RouteOptionBuilder;
import com.google.maps.proto.RouteSet;
import com.google.maps.proto.RouteSetBuilder;
import com.google.maps.proto.StopLocation2;
import com.google.maps.proto.StopLocationBuilder2;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.routing2.PlaceDetailsBuilder;
import com.google.maps.routing2.RouteKind;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Presenter for the view allowing the user to submit bug reports about a feature.
 */
public final class DirectionsIssueReporter implements DirectionsMenuModel {

  /** Feedback state and route data for the report. */
  public final TripData model;

  /**
   * Activity whose soft keyboard is hidden before a selection change and before submission.
   */
  private final Activity activity;
  /**
   * Section list that IssueSubmitCallback resets after a successful submission.
   */
  public final DirectionsSectionListModel listener;
  /**
   * Supplies mapContext, which gives the segment info for the report, and reportContext, which
   * sends the finished request.
   */
  private final RouteProblemReport directionsService;
  /**
   * Report view: submission only proceeds while isAttached() is true, and the callback shows
   * results or errors on it.
   */
  public final ReportMapIssueView reporter;

  /** Whether the selected issue has comment text. */
  private boolean hasComment;

  /** Indicates which issues are relevant for this mode of transportation. */
  private final gb<FeedbackOption> allowedIssueTypes;

  /** Indicates whether the user interacted with this view. */
  public boolean dirty;

  /**
   * Fills the caller's TripData before storing it, so model must be non-null. The ordinal of mode
   * picks the extra issue types. extent becomes routeStyle, which getMapBounds and
   * getDefaultAction later require to be non-null.
   */
  public DirectionsIssueReporter(Activity activity, DirectionsSectionListModel listener,
                          TravelMode mode, TripData model, RouteStep extent,
                          ViewController gmmActivityFragmentView, RouteProblemReport directionsService,
                          AccountManager2 app, ReportMapIssueNavigator report,
                          ThanksProtoFactoryBuilder thanks, PreferenceStore client) {
    // Initialize the feedback options data.
    ex<Integer, FeedbackSelection> feedbackByIndex = new ex<>();
    // One entry per FeedbackOption keyed by optionId, so the index the list passes to getActionAt
    // and getFeedback must be an optionId, not an enum ordinal.
    for (FeedbackOption option : FeedbackOption.values()) {
      feedbackByIndex.a(Integer.valueOf(option.optionId), new FeedbackSelection(option));
    }
    // Replaces any earlier map, so all previous selections and comments in this model are
    // discarded.
    model.feedbackByIndex = feedbackByIndex.a();

    // Stored on the model rather than on this object because getDefaultAction reads them back from
    // TripData.
    model.routeStyle = extent;
    model.routeMetadata = mode;

    // Offered for every travel mode
    eh<FeedbackOption> types = new gc();
    types.b(FeedbackOption.WRONG_NAME);
    types.b(FeedbackOption.CLOSED);
    types.b(FeedbackOption.OTHER);

    // set the applicable feedback options based on mode
    switch (mode.ordinal()) {
      // Ordinals 0 and 5 add the one-way and restricted options, and ordinals 1 and 2 each add one
      // suitability option. Any other mode keeps only the three common ones. Example: ordinal 1
      // yields WRONG_NAME, CLOSED, OTHER and NOT_FIT_BIKING.
      case 0:
      case 5:
        types.b(FeedbackOption.ONE_WAY);
        types.b(FeedbackOption.RESTRICTED);
        break;
      case 1:
        // biking
        types.b(FeedbackOption.NOT_FIT_BIKING);
        break;
      case 2:
        // walking
        types.b(FeedbackOption.NOT_FIT_WALKING);
        break;
      default:
        // no transportation specific additions
        break;
    }

    // Fixed for the presenter's lifetime; matchesFilter returns false for any option not in it.
    this.allowedIssueTypes = (gb<FeedbackOption>) types.a();

    this.activity = activity;
    this.listener = listener;
    this.model = model;
    this.directionsService = directionsService;

    thanks.create(Descriptors.UNKNOWN_CONTRIBUTION_SOURCE);
    // The report view is built from the activity, account manager, navigator and view controller.
    // Its isAttached state gates both submission and the response callback.
    this.reporter = new ReportMapIssueViewImpl(activity, app, report, gmmActivityFragmentView);
  }

  @Override
  public final Boolean isSelectedAt(int index) {
    // Looks the option up by the same id used as the key in feedbackByIndex and returns its
    // selection flag.
    return this.model.getFeedback(index).selected;
  }

  @Override
  public final DefaultInstanceHolder getActionAt(int index) {
    // Any tap counts as interaction, even reselecting the option that is already selected.
    this.dirty = true;

    KeyboardUtil.hide(this.activity, null);

    ev<Integer, FeedbackSelection> feedbackByIndex = this.model.feedbackByIndex;
    // A model whose map was never filled fails here, before any flag is changed.
    if (feedbackByIndex == null) {
      throw new NullPointerException();
    }
    // Radio-style: the option whose optionId equals index is selected, every other is cleared, and
    // hasComment follows that option's stored comment, which must be non-null. Example: with "x"
    // saved on CLOSED, choosing CLOSED sets hasComment true. If no id matches, all options end up
    // unselected and hasComment keeps its previous value.
    for (FeedbackSelection feedback : feedbackByIndex.values()) {
      if (feedback.option.optionId == index) {
        feedback.selected = true;
        this.hasComment = !feedback.comment.isEmpty();
      } else {
        feedback.selected = false;
      }
    }

    CurvularViews.unbind(this);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Boolean isEmpty() {
    // Returns hasComment, which getActionAt and getSpanActionFor set from the comment text they
    // last handled.
    return this.hasComment;
  }

  @Override
  public final Boolean matchesFilter(FeedbackOption opt) {
    // True only for the options added for the travel mode in the constructor.
    return this.allowedIssueTypes.contains(opt);
  }

  @Override
  public final RouteStep getMapBounds() {
    // Throws rather than returning null when the model has no route step.
    RouteStep bounds = this.model.routeStyle;
    if (bounds == null) {
      throw new NullPointerException();
    } else {
      return bounds;
    }
  }

  @Override
  public final DefaultInstanceHolder getSpanActionFor(CharSequence span, int offset) {
    // Stores the text on the option whose id is offset. hasComment is then set from this text
    // alone, so empty text sets it false even if another option holds a comment.
    String text = span.toString();
    this.model.getFeedback(offset).comment = text;
    this.hasComment = !text.isEmpty();
    CurvularViews.unbind(this);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getDefaultAction() {
    // Does nothing while the report view is not attached; IssueSubmitCallback applies the same
    // check.
    if (!this.reporter.isAttached()) {
      return DefaultInstanceHolder.INSTANCE;
    } else {
      KeyboardUtil.hide(this.activity, null);
      // The view enters its submission state before the request is assembled.
      this.reporter.startSubmission();
      RouteProblemReport directions = this.directionsService;
      TripData data = this.model;
      // The callback keeps this presenter so it can reset the list or retry through
      // getDefaultAction.
      ResponseCallback callback = new IssueSubmitCallback(this);
      // Read once and reused for both the entry point and the location message; each of those
      // steps rejects null.
      SegmentInfo segment = directions.mapContext.getSegmentInfo();
      ArrayList problemCodes = new ArrayList<>();

      ev<Integer, FeedbackSelection> feedbackByIndex = data.feedbackByIndex;
      if (feedbackByIndex == null) {
        throw new NullPointerException();
      }
      // Every selected option becomes one RouteIssue. It carries its PROBLEM_CODES type (bit 1)
      // and its comment (bit 16), and the comment must be non-null.
      for (FeedbackSelection feedback : feedbackByIndex.values()) {
        if (feedback.selected) {
          RouteIssueBuilder problemCode = (RouteIssueBuilder) RouteIssue.DEFAULT_INSTANCE.a(br.e, null);
          // PROBLEM_CODES must map every selectable option. A missing entry makes get return null,
          // and the unboxing then throws.
          int code = ((Integer) RouteProblemReport.PROBLEM_CODES.get(feedback.option)).intValue();
          problemCode.G();
          RouteIssue problemCode1 = (RouteIssue) problemCode.b_3;
          problemCode1.bitField0 |= 1;
          problemCode1.type = code;
          String comment = feedback.comment;
          problemCode.G();
          if (comment == null) {
            throw new NullPointerException();
          }
          RouteIssue problemCode2 = (RouteIssue) problemCode.b_3;
          problemCode2.bitField0 |= 16;
          problemCode2.comment = comment;

          // The option's ordinal decides which attribute values are attached. Ordinal 1 records
          // present changing from false (oldValue, bit 2) to true (newValue, bit 4). Ordinal 2
          // sets newValue's travelMode to 1, and ordinals 3 to 5 set it to the trip's mode number.
          // Other ordinals attach no values.
          switch (feedback.option.ordinal()) {
            case 1:
              RouteAttributeBuilder isAbsent = (RouteAttributeBuilder) RouteAttribute.DEFAULT_INSTANCE.a(br.e, null);
              isAbsent.G();
              RouteAttribute absentValue = (RouteAttribute) isAbsent.b_3;
              absentValue.bitField0 |= 4;
              absentValue.present = false;
              problemCode.G();
              RouteIssue absentIssue = (RouteIssue) problemCode.b_3;
              absentIssue.oldValue = (RouteAttribute) isAbsent.L();
              absentIssue.bitField0 |= 2;

              RouteAttributeBuilder isPresent = (RouteAttributeBuilder) RouteAttribute.DEFAULT_INSTANCE.a(br.e, null);
              isPresent.G();
              RouteAttribute presentValue = (RouteAttribute) isPresent.b_3;
              presentValue.bitField0 |= 4;
              presentValue.present = true;
              problemCode.G();
              RouteIssue presentIssue = (RouteIssue) problemCode.b_3;
              presentIssue.newValue = (RouteAttribute) isPresent.L();
              presentIssue.bitField0 |= 4;
              break;

            case 2:
              RouteAttributeBuilder travelMode = (RouteAttributeBuilder) RouteAttribute.DEFAULT_INSTANCE.a(br.e, null);
              travelMode.G();
              RouteAttribute travelModeValue = (RouteAttribute) travelMode.b_3;
              travelModeValue.bitField0 |= 32;
              travelModeValue.travelMode = 1;
              problemCode.G();
              RouteIssue travelModeIssue = (RouteIssue) problemCode.b_3;
              travelModeIssue.newValue = (RouteAttribute) travelMode.L();
              travelModeIssue.bitField0 |= 4;
              break;

            case 3:
            case 4:
            case 5:
              // Requires the mode stored by the constructor; its number, not its ordinal, goes
              // into the attribute.
              TravelMode travelMode2 = data.routeMetadata;
              if (travelMode2 == null) {
                throw new NullPointerException();
              }

              RouteAttributeBuilder g = (RouteAttributeBuilder) RouteAttribute.DEFAULT_INSTANCE.a(br.e, null);
              int h = travelMode2.number;
              g.G();
              RouteAttribute modeValue = (RouteAttribute) g.b_3;
              modeValue.bitField0 |= 32;
              modeValue.travelMode = h;
              problemCode.G();
              RouteIssue modeIssue = (RouteIssue) problemCode.b_3;
              modeIssue.newValue = (RouteAttribute) g.L();
              modeIssue.bitField0 |= 4;
              break;

            default:
              break;
          }

          problemCodes.add((RouteIssue) problemCode.L());
        }
      }

      RouteInfoBuilder details = (RouteInfoBuilder) RouteInfo3.DEFAULT_INSTANCE.a(br.e, null);
      RouteOptionBuilder routeDetails = (RouteOptionBuilder) RouteOption.DEFAULT_INSTANCE.a(br.e, null);
      ArrayList placeDetails = new ArrayList<>();

      // Each waypoint in data.segments becomes one PlaceDetails entry, in input order, and the
      // entries are later appended to the route option's steps.
      for (Waypoint hop : data.segments) {

        PlaceDetails detail = hop.toPlaceDetails();
        PlaceDetailsBuilder placeDetails2 = (PlaceDetailsBuilder) PlaceDetails.DEFAULT_INSTANCE.a(br.e, null);
        // The reviewCount number is normalized through RouteKind: when forNumber returns 0 it
        // falls back to VALUE_ONE, and the stored value is the result minus one. Example: if
        // forNumber returns 3, reviewCount becomes 2.
        int routeKindNumber = detail.reviewCount;
        int unnumbered = RouteKind.forNumber(routeKindNumber);
        if (unnumbered == 0) {
          unnumbered = RouteKind.VALUE_ONE;
        }

        placeDetails2.G();
        PlaceDetails placeDetails3 = (PlaceDetails) placeDetails2.b_3;
        if (unnumbered == 0) {
          throw new NullPointerException();
        }
        placeDetails3.bitField0 |= 128;
        int routeKindNumber2 = unnumbered - 1;
        if (unnumbered == 0) {
          throw null;
        }
        placeDetails3.reviewCount = routeKindNumber2;
        // Missing opening hours are replaced by CoordinatePair.defaultInstance, so this field and
        // bit 4 are set for every waypoint.
        CoordinatePair hours = detail.openingHours;
        if (hours == null) {
          hours = CoordinatePair.defaultInstance;
        }

        placeDetails2.G();
        PlaceDetails placeDetails4 = (PlaceDetails) placeDetails2.b_3;
        if (hours == null) {
          throw new NullPointerException();
        }
        placeDetails4.openingHours = hours;
        placeDetails4.bitField0 |= 4;

        // Name (bit 1) and feature id string (bit 2) are set only when present, so those bits stay
        // clear for waypoints without them.
        String s = hop.displayName;
        if (s != null) {
          placeDetails2.G();
          PlaceDetails placeDetails5 = (PlaceDetails) placeDetails2.b_3;
          if (s == null) {
            throw new NullPointerException();
          }
          placeDetails5.bitField0 |= 1;
          placeDetails5.formattedName = s;
        }

        FeatureId featureId = hop.featureId;
        if (featureId != null) {
          String s2 = featureId.toIdString();
          placeDetails2.G();
          PlaceDetails placeDetails6 = (PlaceDetails) placeDetails2.b_3;
          if (s2 == null) {
            throw new NullPointerException();
          }

          placeDetails6.bitField0 |= 2;
          placeDetails6.address = s2;
        }

        placeDetails.add((PlaceDetails) placeDetails2.L());
      }

      // Before anything is added, steps is replaced by the result of bk.a whenever its a() check
      // returns false.
      routeDetails.G();
      RouteOption routeDetails2 = (RouteOption) routeDetails.b_3;
      if (!routeDetails2.steps.a()) {
        routeDetails2.steps = bk.a(routeDetails2.steps);
      }
      List steps = routeDetails2.steps;
      // The same three-branch append runs here for steps and later for routes. For a cn source,
      // its c() elements are added through a(q) or add(String); for a dq source, addAll is used;
      // otherwise elements are added one by one. In the first and last branches, a null element
      // removes everything this call appended and throws with its relative index. Example: with
      // initial size 2, a null third element gives "Element at index 2 is null." and restores size
      // 2.
      bt.a(placeDetails);

      int initListSize;
      if (placeDetails instanceof cn) {
        List partialList = ((cn) placeDetails).c();
        cn stepsList = (cn) steps;
        initListSize = steps.size();
        for (Object element : partialList) {
          if (element == null) {
            String errorMessage = "Element at index " + (stepsList.size() - initListSize) + " is null.";
            for (int i = stepsList.size() - 1; i >= initListSize; --i) {
              stepsList.remove(i);
            }

            throw new NullPointerException(errorMessage);
          }
          if (element instanceof q) {
            stepsList.a((q) element);
          } else {
            stepsList.add((String) element);
          }
        }
      } else if (placeDetails instanceof dq) {
        steps.addAll((Collection) placeDetails);
      } else {
        if (steps instanceof ArrayList) {
          // Reserves room for the existing plus the new elements before the loop adds them.
          ArrayList list = (ArrayList) steps;
          initListSize = steps.size();
          list.ensureCapacity(placeDetails.size() + initListSize);
        }

        initListSize = steps.size();
        for (Object element : placeDetails) {
          if (element == null) {
            String errorMessage = "Element at index " + (steps.size() - initListSize) + " is null.";
            for (int i = steps.size() - 1; i >= initListSize; --i) {
              steps.remove(i);
            }

            throw new NullPointerException(errorMessage);
          }

          steps.add(element);
        }
      }

      routeDetails.G();
      routeDetails2 = (RouteOption) routeDetails.b_3;
      // avoidTolls is set true, with its presence bit, on every report.
      routeDetails2.bitField |= 4194304;
      routeDetails2.avoidTolls = true;

      details.G();
      RouteInfo3 info = (RouteInfo3) details.b_3;
      info.details = (RouteOption) routeDetails.L();
      info.bitField |= 1;

      StopLocationBuilder2 stopLocation = (StopLocationBuilder2) StopLocation2.DEFAULT_INSTANCE.a(br.e, null);

      // The origin takes routeStyle.number as latitudeE7, routeStyle.name as name, and
      // data.pointCount as longitudeE7. routeStyle must be non-null at each read, and initListSize
      // is reused as a plain int holder.
      RouteStep stepOffset = data.routeStyle;
      if (stepOffset == null) {
        throw new NullPointerException();
      }

      initListSize = stepOffset.number;
      stopLocation.G();
      StopLocation2 stopLocation2 = (StopLocation2) stopLocation.b_3;
      stopLocation2.bitField |= 1;
      stopLocation2.latitudeE7 = initListSize;

      RouteStep stepName = data.routeStyle;
      if (stepName == null) {
        throw new NullPointerException();
      }

      String step = stepName.name.toString();
      stopLocation.G();
      stopLocation2 = (StopLocation2) stopLocation.b_3;
      if (step == null) {
        throw new NullPointerException();
      }

      stopLocation2.bitField |= 2;
      stopLocation2.name = step;
      initListSize = data.pointCount;
      stopLocation.G();
      stopLocation2 = (StopLocation2) stopLocation.b_3;
      stopLocation2.bitField |= 4;
      stopLocation2.longitudeE7 = initListSize;
      details.G();
      info = (RouteInfo3) details.b_3;
      info.origin = (StopLocation2) stopLocation.L();
      info.bitField |= 2;

      // The RouteIssues built from the selections go into the route set's routes list through the
      // same append logic used for steps.
      RouteSetBuilder routeSet = (RouteSetBuilder) RouteSet.DEFAULT_INSTANCE.a(br.e, null);
      routeSet.G();
      RouteSet routeSet2 = (RouteSet) routeSet.b_3;
      if (!routeSet2.routes.a()) {
        routeSet2.routes = bk.a(routeSet2.routes);
      }

      List routes = routeSet2.routes;
      bt.a(problemCodes);

      int initListSize2;
      if (problemCodes instanceof cn) {
        List partialList = ((cn) problemCodes).c();
        cn routesList = (cn) routes;
        initListSize2 = routes.size();
        for (Object element : partialList) {
          if (element == null) {
            String errorMessage = "Element at index " + (routesList.size() - initListSize2) + " is null.";
            for (int i = routesList.size() - 1; i >= initListSize2; --i) {
              routesList.remove(i);
            }

            throw new NullPointerException(errorMessage);
          }
          if (element instanceof q) {
            routesList.a((q) element);
          } else {
            routesList.add((String) element);
          }
        }
      } else if (problemCodes instanceof dq) {
        routes.addAll((Collection) problemCodes);
      } else {
        if (routes instanceof ArrayList) {
          ArrayList list = (ArrayList) routes;
          initListSize2 = routes.size();
          list.ensureCapacity(problemCodes.size() + initListSize2);
        }

        initListSize2 = routes.size();
        for (Object element : problemCodes) {
          if (element == null) {
            String errorMessage = "Element at index " + (routes.size() - initListSize2) + " is null.";
            for (int i = routes.size() - 1; i >= initListSize2; --i) {
              routes.remove(i);
            }

            throw new NullPointerException(errorMessage);
          }

          routes.add(element);
        }
      }

      routeSet.G();
      routeSet2 = (RouteSet) routeSet.b_3;
      routeSet2.summary = (RouteInfo3) details.L();
      routeSet2.bitField |= 1;
      EntryPointDetailsBuilder entryPoint = (EntryPointDetailsBuilder) EntryPointDetails.defaultInstance.a(br.e, null);
      // Entry point: priority comes from routeProto.value, index from tripIndex minus one, and
      // position from the segment. tripIndex must be at least 1, since zero throws. Example:
      // tripIndex 3 stores index 2.
      EntryPoint entryPoint2 = data.routeProto;
      entryPoint.G();
      EntryPointDetails entryPoint3 = (EntryPointDetails) entryPoint.b_3;
      if (entryPoint2 == null) {
        throw new NullPointerException();
      }

      entryPoint3.flags |= 1;
      entryPoint3.priority = entryPoint2.value;
      initListSize2 = data.tripIndex;
      entryPoint.G();
      entryPoint3 = (EntryPointDetails) entryPoint.b_3;
      if (initListSize2 == 0) {
        throw new NullPointerException();
      }

      entryPoint3.flags |= 2;
      int routeIndex = initListSize2 - 1;
      if (initListSize2 == 0) {
        throw null;
      }

      entryPoint3.index = routeIndex;
      entryPoint.G();
      entryPoint3 = (EntryPointDetails) entryPoint.b_3;
      if (segment == null) {
        throw new NullPointerException();
      }

      entryPoint3.position = segment;
      entryPoint3.flags |= 8;

      // Location message: the same segment as position (bit 4), the trip URL string as address
      // (bit 1), and the route step's point as latitude/longitude in extras (bit 2).
      LocationMessageBuilder location = (LocationMessageBuilder) LocationMessage.DEFAULT_INSTANCE.a(br.e, null);
      location.G();
      LocationMessage location2 = (LocationMessage) location.b_3;
      if (segment == null) {
        throw new NullPointerException();
      }

      location2.position = segment;
      location2.flags |= 4;

      String urlString = data.url.toString();
      location.G();
      location2 = (LocationMessage) location.b_3;
      if (urlString == null) {
        throw new NullPointerException();
      }

      location2.flags |= 1;
      location2.address = urlString;

      RouteStep waypoint = data.routeStyle;
      if (waypoint == null) {
        throw new NullPointerException();
      }

      WorldPoint point = waypoint.position;
      // Inverse Mercator projection of the world y coordinate, in degrees.
      double halfAngle = Math.atan(Math.exp(point.y * 5.8516723170686385e-09)) + -0.7853981633974483;
      // Doubling gives 2·atan(e^(k·y)) − π/2 in radians, and the factor converts that to degrees.
      // Example: y = 0 gives atan(1) = π/4, so halfAngle and latitude are both 0.
      double latitude = (halfAngle + halfAngle) * 57.29577951308232;
      double longitude = WorldPoint.xToLongitude(point.x);
      LatLng2 latLng = new LatLng2(latitude, longitude);

      CoordinatePairBuilder latLng2 = (CoordinatePairBuilder) CoordinatePair.defaultInstance.a(br.e, null);
      double lat = latLng.latitude;
      latLng2.G();
      CoordinatePair latLng3 = (CoordinatePair) latLng2.b_3;
      latLng3.flags |= 1;
      latLng3.latitude = lat;

      double lng = latLng.longitude;
      latLng2.G();
      latLng3 = (CoordinatePair) latLng2.b_3;
      latLng3.flags |= 2;
      latLng3.longitude = lng;

      CoordinatePair latLng4 = (CoordinatePair) latLng2.L();
      location.G();
      location2 = (LocationMessage) location.b_3;
      if (latLng4 == null) {
        throw new NullPointerException();
      }

      location2.extras = latLng4;
      location2.flags |= 2;
      // The request combines three parts: content holding the route set (bit 1), the entry point
      // (bit 2) and the location (bit 4).
      ProblemReportRequestBuilder report = (ProblemReportRequestBuilder) ProblemReportRequest.DEFAULT_INSTANCE.a(br.e, null);

      ReportContentBuilder contentDetails = (ReportContentBuilder) ReportContent.DEFAULT_INSTANCE.a(br.e, null);
      contentDetails.G();
      ReportContent contentDetails2 = (ReportContent) contentDetails.b_3;
      contentDetails2.routeSet = (RouteSet) routeSet.L();
      contentDetails2.bitField |= 2;
      report.G();
      ProblemReportRequest report2 = (ProblemReportRequest) report.b_3;
      report2.content = (ReportContent) contentDetails.L();
      report2.bitField |= 1;

      report.G();
      report2 = (ProblemReportRequest) report.b_3;
      report2.entryPoint = (EntryPointDetails) entryPoint.L();
      report2.bitField |= 2;

      report.G();
      report2 = (ProblemReportRequest) report.b_3;
      report2.location = (LocationMessage) location.L();
      report2.bitField |= 4;

      ProblemReportRequest data2 = (ProblemReportRequest) report.L();

      // The outcome arrives in IssueSubmitCallback.onResponse. This method returns
      // DefaultInstanceHolder.INSTANCE right after the submit call.
      directions.reportContext.submit(data2, callback);

      return DefaultInstanceHolder.INSTANCE;
    }
  }

  @Override
  public final String getLabelAt(int index) {
    // The label is the comment stored for the option whose id is index, i.e. the text last passed
    // to getSpanActionFor with that id.
    return this.model.getFeedback(index).comment;
  }

}
