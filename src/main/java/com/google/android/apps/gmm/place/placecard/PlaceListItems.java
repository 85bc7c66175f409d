/*
 * Builds the compact summary rows (PlaceSheetHeader items) that describe a place in a list: a
 * visit-time row, rows taken from the place's step list, a "saved in lists" row, a top-list row, a
 * personal-card row and a gas-price row. The constructor reads the place once to fix layoutStyle,
 * visitTimestamp and hideSavedSection. getItems then walks either the visited branch or the
 * saved/other branch in a fixed priority order and keeps only the first row it built.
 * shouldShowSaveButton repeats much of the same branching over the same place data to decide the
 * save button on its own. Every row built in getItems gets layoutStyle as its button id, and some
 * rows also get UE3 logging params.
 */
package com.google.android.apps.gmm.place.placecard;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.style.StyleSpan;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.cardmodel.ActionModel;
import com.google.android.apps.gmm.gsashared.common.text.RichTextBuilder;
import com.google.android.apps.gmm.af.hours.ColorOptionsBase;
import com.google.android.apps.gmm.af.hours.HoursFormatter;
import com.google.android.apps.gmm.af.hours.OpenHours;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCollection;
import com.google.android.apps.gmm.personalplaces.model.ListColors;
import com.google.android.apps.gmm.personalplaces.model.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceIdentifier;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList;
import com.google.android.apps.gmm.place.gasprices.StalenessChecker;
import com.google.android.apps.gmm.place.personal.cards.PersonalCard;
import com.google.android.apps.gmm.place.actions2.TimeAgoFormatter;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.ah;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.bw;
import com.google.android.libraries.curvular.drawable.v;
import com.google.au.proto.axv;
import com.google.au.proto.axw;
import com.google.au.proto.axy;
import com.google.au.proto.ayg;
import com.google.au.proto.ayk;
import com.google.au.proto.RouteDetails;
import com.google.common.a.ao;
import com.google.common.a.at;
import com.google.common.a.bf;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.et;
import com.google.common.c.eu;
import com.google.common.c.fn;
import com.google.common.c.gb;
import com.google.common.logging.aq;
import com.google.maps.fuel.amf;
import com.google.maps.fuel.amj;
import com.google.maps.entity.hg;
import com.google.maps.entity.mr;
import com.google.maps.entity.mt;
import com.google.maps.entity.mv;
import com.google.maps.entity.mz;
import com.google.maps.proto.oh;
import com.google.maps.proto.sb;
import org.b.a.j_2;
import org.b.a.w;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

/** Wrapper class for building place list items */
public final class PlaceListItems {

  /**
   * Source of resources and formatted strings for every row, and the context for the hours
   * formatter.
   */
  public final Activity activity;

  /**
   * Read again on each call to getItems, buildGasPriceItem and shouldShowSaveButton, so
   * reassigning it changes their output. visitTimestamp, hideSavedSection and personalPlace still
   * reflect the place given to the constructor.
   */
  public Place place;

  /**
   * Clock passed to HoursFormatter for hours rows and to StalenessChecker to decide whether the
   * gas price gets the stale asterisk.
   */
  private final com.google.android.libraries.d.a_2 mClock;

  /**
   * Built from the constructor's place. getItems' non-visited branch throws NullPointerException
   * when it is null, and so does shouldShowSaveButton when the place has no top list.
   */
  @f.a.a_2 public PersonalCard personalPlace;

  /**
   * Wraps the activity's resources. The gas-price SpanFormatter and SpanBuilder objects are built
   * on it and read their format strings through its resources.
   */
  private final SpannableHelper spanStringFactory;

  /**
   * Either 1 or 2, set once in the constructor and passed as the button id of every row that
   * getItems returns.
   */
  private final int layoutStyle;

  private final boolean showVisitTime;

  private final boolean isSecondary;

  /**
   * Timestamp of the first visit entry, or 0 when the place has none. Zero selects the default
   * visit justification text instead of a formatted time.
   */
  private final long visitTimestamp;

  private final boolean skipPersonalPlaces;

  /**
   * Chooses between the two branches of getItems and of shouldShowSaveButton.
   */
  private final boolean isVisited;

  /**
   * When true, getItems skips the starred, want-to-go and favorites titles; custom list titles are
   * still collected.
   */
  private final boolean hideSavedSection;

  private final f.b.b_2<PersonalPlaceCollection> personalPlacesProvider;

  private final f.b.b_2<TimeAgoFormatter> timeFormatterProvider;

  /**
   * Dependencies are stored as given. The flags are folded into final fields here, so changing
   * place later does not recompute them.
   */
  PlaceListItems(
      Activity activity,
      com.google.android.libraries.d.a_2 clock,
      f.b.b_2<TimeAgoFormatter> timeFormatterProvider,
      f.b.b_2<PersonalPlaceCollection> personalPlacesProvider,
      Place place,
      boolean includeLayout,
      boolean largerLayout,
      boolean showVisitTime,
      boolean isSecondary,
      boolean skipPersonalPlaces,
      boolean isVisited,
      boolean useSavedListVisibility) {

    this.activity = activity;
    mClock = clock;
    this.personalPlacesProvider = personalPlacesProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    // Created once, so every gas-price row reuses the same helper and resources.
    spanStringFactory = new SpannableHelper(activity.getResources());

    this.place = place;

    personalPlace = PersonalCard.createFromData(place, activity);

    // Only includeLayout and largerLayout both true give 1. For example, includeLayout=true with
    // largerLayout=false gives 2, and includeLayout=false gives 2 whatever largerLayout is.
    layoutStyle = !includeLayout ? 2 : largerLayout ? 1 : 2;

    this.showVisitTime = showVisitTime;
    this.isSecondary = isSecondary;
    // A null visit-data field is replaced by the default instance sb.a, so the isEmpty check
    // cannot fail on null.
    sb visitData = place.details.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).au;
    if ((visitData == null ? sb.a : visitData).q.isEmpty()) {
      visitTimestamp = 0L;
    } else {
      sb visitData1 = place.details.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).au;
      // Takes field f of entry 0 only. If q holds three entries, the other two are ignored, and an
      // empty q leaves the timestamp at 0.
      visitTimestamp = (visitData1 == null ? sb.a : visitData1).q.get(0).f;
    }
    this.skipPersonalPlaces = skipPersonalPlaces;
    this.isVisited = isVisited;
    // Stays false unless the caller asks to honour the place's own saved-list visibility.
    hideSavedSection = useSavedListVisibility ? place.shouldHideSavedLists() : false;
  }

  /** Builds the items in the order in which they are added below; only the first one is returned. */
  public final List<ActionModel> getItems() {
    // Rows are appended in priority order, because only the first one survives the trim at the end
    // of this method.
    eh builder = en.g();

    // Visited places show a visit time and their step rows. Other places show their saved-list,
    // top-list, personal and gas rows.
    if (isVisited) {
      // This block and the next differ only in the isSecondary test, so a visit header is added
      // once whenever showVisitTime is true.
      if (showVisitTime && isSecondary) {
        PlaceSheetHeaderBuilder visitHeader =
            PlaceSheetHeader.newBuilder()
                .setIcon(
                    b_2.a(
                        R.drawable.quantum_gm_ic_timeline_black_24,
                        b_2.a(R.color.google_grey600)));
        // A timestamp of 0 means no visit entry was found in the constructor, so a fixed string
        // stands in for the formatted time.
        if (showVisitTime && visitTimestamp == 0) {
          visitHeader.setContentDescription(
              activity.getResources().getString(R.string.USER_LIST_DEFAULT_VISIT_JUSTIFICATION));
        } else {
          TimeAgoFormatter timeFormatter = timeFormatterProvider.a();
          long timestamp = visitTimestamp;
          // The time zone is derived from the details' ba field together with the timestamp, and
          // the resulting w value is formatted relative to now.
          j_2 timeZone =
              TimeAgoFormatter.getTimeZone(
                  place.details.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).ba, timestamp);
          visitHeader.setContentDescription(
              timeFormatter.format(timestamp, new w(timestamp, timeZone), false));
        }
        visitHeader.setButtonId(layoutStyle);
        builder.b(visitHeader.build());
      }

      if (showVisitTime && !isSecondary) {
        PlaceSheetHeaderBuilder visitHeader =
            PlaceSheetHeader.newBuilder()
                .setIcon(
                    b_2.a(
                        R.drawable.quantum_gm_ic_timeline_black_24,
                        b_2.a(R.color.google_grey600)));
        if (showVisitTime && visitTimestamp == 0) {
          visitHeader.setContentDescription(
              activity.getResources().getString(R.string.USER_LIST_DEFAULT_VISIT_JUSTIFICATION));
        } else {
          TimeAgoFormatter timeFormatter = timeFormatterProvider.a();
          long timestamp = visitTimestamp;
          j_2 timeZone =
              TimeAgoFormatter.getTimeZone(
                  place.details.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).ba, timestamp);
          visitHeader.setContentDescription(
              timeFormatter.format(timestamp, new w(timestamp, timeZone), false));
        }
        visitHeader.setButtonId(layoutStyle);
        builder.b(visitHeader.build());
      }

      // Each step entry adds at most one row. Kinds without a case below add nothing, and a kind
      // of 0 from axw.a throws NullPointerException.
      axy stepList = place.details.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).aU;
      if ((stepList == null ? axy.a : stepList).b.size() > 0) {
        axy stepList1 = place.details.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).aU;
        for (axv step : (stepList1 == null ? axy.a : stepList1).b) {
          int kind = axw.a(step.b);
          if (kind == 0) {
            throw new NullPointerException();
          }
          // The item kind selects which payload the step carries.
          switch (kind - 1) {
            case 1:
              {
                // The ayg payload is used only when step.b is 1; any other value falls back to the
                // default instance ayg.a.
                ayg location = step.b == 1 ? (ayg) step.c : ayg.a;
                // The label is the location's URL, or "" when its presence bit is clear. The
                // description is produced from location.d's iterator with the bullet separator "
                // •  ".
                PlaceSheetHeaderBuilder placeHeaderBuilder =
                    PlaceSheetHeader.newBuilder()
                        .setLabel(getPlaceUrl(location, null))
                        .setContentDescription(
                            new at("  \u2022  ")
                                .a(new StringBuilder(), location.d.iterator())
                                .toString());
                placeHeaderBuilder.setButtonId(layoutStyle);

                // Logging is attached only when bit value 8 of step.d is set and aq.a(step.e)
                // yields a non-null code, which becomes the client leaf.
                if ((step.d & 8) == 8) {
                  aq eventCode = aq.a(step.e);

                  if (eventCode != null) {
                    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                    paramsBuilder.clientLeafVe = eventCode;
                    Ue3LoggingParams itemParams = paramsBuilder.build();
                    // This check only logs an error; the params are attached to the row either
                    // way.
                    if (bf.a(itemParams.serverEi)
                        && bf.a(itemParams.serverVed)
                        && itemParams.clientLeafVe == null) {
                      Logger.logError("Attempted to build invalid UE3 params.");
                    }
                    placeHeaderBuilder.setUe3Params(itemParams);
                  }
                }

                builder.b(placeHeaderBuilder.build());
                break;
              }

            case 2:
              {
                // The mr payload is used only when step.b is 2. A missing text message e falls
                // back to mv.a before rich-text building.
                mr offeringListItem = step.b == 2 ? (mr) step.c : mr.a;
                mv offeringText = offeringListItem.e;
                if (offeringText == null) {
                  offeringText = mv.a;
                }
                PlaceSheetHeaderBuilder offeringHeaderBuilder =
                    PlaceSheetHeader.newBuilder()
                        .setContentDescription(RichTextBuilder.build(offeringText));
                offeringHeaderBuilder.setButtonId(layoutStyle);

                // Field c tells what d holds: 3 means a URL string used as the label, and 2 means
                // an Integer that selects an icon. Any other value leaves the row without a label
                // or icon.
                if (offeringListItem.c == 3) {
                  offeringHeaderBuilder.setLabel(
                      toHttpsUrl(offeringListItem.c == 3 ? (String) offeringListItem.d : ""));
                } else if (offeringListItem.c == 2) {
                  int buttonType;
                  // A button type of 0 from mt.a(int) is replaced by the default mt.a before the
                  // switch.
                  if (offeringListItem.c != 2
                      || (buttonType = mt.a(((Integer) offeringListItem.d).intValue())) == 0) {
                    buttonType = mt.a;
                  }
                  if (buttonType == 0) {
                    throw new NullPointerException();
                  }
                  // Case 1 shows the gas-station icon. Cases 3, 4 and 6 show the list icon for
                  // FAVORITES, WANT_TO_GO and CUSTOM with a filled secondary icon in that list's
                  // color. Case 5 shows the null-type save icon with the starred color. Other
                  // values add no icon.
                  switch (buttonType - 1) {
                    case 1:
                      offeringHeaderBuilder.setIcon(
                          b_2.a(
                              R.drawable.ic_qu_local_gas_station,
                              b_2.a(R.color.quantum_orange700)));
                      break;
                    case 3:
                      {
                        PlaceSheetHeaderBuilder favoritesHeader =
                            offeringHeaderBuilder.setIcon(getListIcon(oh.FAVORITES));
                        oh listType = oh.FAVORITES;
                        ag secondaryIcon;
                        if (listType != null) {
                          v iconColor = ListColors.getColorFor(listType);
                          secondaryIcon =
                              ah.a(new bw(new Object[0]), iconColor, Paint.Style.FILL, null);
                        } else {
                          v iconColor = b_2.a(R.color.place_list_starred);
                          secondaryIcon =
                              ah.a(new bw(new Object[0]), iconColor, Paint.Style.FILL, null);
                        }
                        favoritesHeader.setSecondaryIcon(secondaryIcon);
                        break;
                      }
                    case 4:
                      {
                        PlaceSheetHeaderBuilder wantToGoHeader =
                            offeringHeaderBuilder.setIcon(getListIcon(oh.WANT_TO_GO));
                        oh listType = oh.WANT_TO_GO;
                        ag secondaryIcon;
                        if (listType != null) {
                          v iconColor = ListColors.getColorFor(listType);
                          secondaryIcon =
                              ah.a(new bw(new Object[0]), iconColor, Paint.Style.FILL, null);
                        } else {
                          v iconColor = b_2.a(R.color.place_list_starred);
                          secondaryIcon =
                              ah.a(new bw(new Object[0]), iconColor, Paint.Style.FILL, null);
                        }
                        wantToGoHeader.setSecondaryIcon(secondaryIcon);
                        break;
                      }
                    case 5:
                      {
                        PlaceSheetHeaderBuilder starredHeader =
                            offeringHeaderBuilder.setIcon(getListIcon((oh) null));
                        v iconColor = b_2.a(R.color.place_list_starred);
                        starredHeader.setSecondaryIcon(
                            ah.a(new bw(new Object[0]), iconColor, Paint.Style.FILL, null));
                        break;
                      }
                    case 6:
                      {
                        PlaceSheetHeaderBuilder customHeader =
                            offeringHeaderBuilder.setIcon(getListIcon(oh.CUSTOM));
                        oh listType = oh.CUSTOM;
                        ag secondaryIcon;
                        if (listType != null) {
                          v iconColor = ListColors.getColorFor(listType);
                          secondaryIcon =
                              ah.a(new bw(new Object[0]), iconColor, Paint.Style.FILL, null);
                        } else {
                          v iconColor = b_2.a(R.color.place_list_starred);
                          secondaryIcon =
                              ah.a(new bw(new Object[0]), iconColor, Paint.Style.FILL, null);
                        }
                        customHeader.setSecondaryIcon(secondaryIcon);
                        break;
                      }
                    default:
                      break;
                  }
                }

                if ((step.d & 8) == 8) {
                  aq eventCode = aq.a(step.e);

                  if (eventCode != null) {
                    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                    paramsBuilder.clientLeafVe = eventCode;
                    Ue3LoggingParams itemParams = paramsBuilder.build();
                    if (bf.a(itemParams.serverEi)
                        && bf.a(itemParams.serverVed)
                        && itemParams.clientLeafVe == null) {
                      Logger.logError("Attempted to build invalid UE3 params.");
                    }
                    offeringHeaderBuilder.setUe3Params(itemParams);
                  }
                }

                builder.b(offeringHeaderBuilder.build());
                break;
              }

            case 3:
              {
                String description;
                // The mz payload is used only when step.b is 3. Missing hours or place attributes
                // fall back to their default instances before OpenHours is built.
                mz placeHoursListItem = step.b == 3 ? (mz) step.c : mz.a;
                hg hours = placeHoursListItem.e;
                ayk placeAttributes =
                    place.details.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).A;
                final OpenHours openHours =
                    new OpenHours(
                        hours == null ? hg.a : hours,
                        null,
                        place.details.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).ba,
                        (placeAttributes == null ? ayk.a : placeAttributes).k);
                // When OpenHours has no per-day hours, only the payload's d text goes into the
                // label-only string. Otherwise d is combined with the formatted hours, drawn with
                // a yellow accent color.
                if (openHours.hoursByDay == null) {
                  description =
                      activity.getString(
                          R.string.SELECTED_SECONDARY_HOURS_ONLY_LABEL,
                          (step.b == 3 ? (mz) step.c : mz.a).d);
                } else {
                  ColorOptionsBase colorOptions =
                      ColorOptionsBase.newBuilder(activity)
                          .setAccentColor(b_2.a(R.color.quantum_yellow900).b(activity))
                          .build();
                  HoursFormatter h = new HoursFormatter(activity, mClock, colorOptions);
                  description =
                      activity.getString(
                          R.string.SELECTED_SECONDARY_HOURS,
                          (step.b == 3 ? (mz) step.c : mz.a).d,
                          h.format(openHours));
                }
                // The label comes from getPlaceUrl with only the details message, so it is the mz
                // URL when bit value 4 of its b is set and "" otherwise.
                PlaceSheetHeaderBuilder hoursHeaderBuilder =
                    PlaceSheetHeader.newBuilder()
                        .setLabel(getPlaceUrl(null, step.b == 3 ? (mz) step.c : mz.a))
                        .setContentDescription(description);

                // Unlike the other step kinds, hours rows always log the fixed abH client leaf,
                // whatever the step's own bits say.
                ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                paramsBuilder.clientLeafVe = aq.abH;
                Ue3LoggingParams itemParams = paramsBuilder.build();
                if (bf.a(itemParams.serverEi)
                    && bf.a(itemParams.serverVed)
                    && itemParams.clientLeafVe == null) {
                  Logger.logError("Attempted to build invalid UE3 params.");
                }

                hoursHeaderBuilder.setUe3Params(itemParams);

                hoursHeaderBuilder.setButtonId(layoutStyle);

                builder.b(hoursHeaderBuilder.build());
                break;
              }

            default:
              break;
          }
        }
      }
    } else {
      // Non-visited places show the same visit header whenever showVisitTime is true, with the
      // same zero-timestamp fallback.
      if (showVisitTime) {
        PlaceSheetHeaderBuilder visitHeader =
            PlaceSheetHeader.newBuilder()
                .setIcon(
                    b_2.a(
                        R.drawable.quantum_gm_ic_timeline_black_24,
                        b_2.a(R.color.google_grey600)));
        if (showVisitTime && visitTimestamp == 0) {
          visitHeader.setContentDescription(
              activity.getResources().getString(R.string.USER_LIST_DEFAULT_VISIT_JUSTIFICATION));
        } else {
          TimeAgoFormatter timeFormatter = timeFormatterProvider.a();
          long timestamp = visitTimestamp;
          j_2 timeZone =
              TimeAgoFormatter.getTimeZone(
                  place.details.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).ba, timestamp);
          visitHeader.setContentDescription(
              timeFormatter.format(timestamp, new w(timestamp, timeZone), false));
        }
        visitHeader.setButtonId(layoutStyle);
        builder.b(visitHeader.build());
      }

      // Skipping personal places also suppresses the top-list row below, because that row is built
      // inside this block.
      if (!skipPersonalPlaces) {
        // Add entries corresponding to the list(s) that the place is part of, if any
        Place currentPlace = place;
        PlaceIdentifier placeIdentifier =
            new PlaceIdentifier(currentPlace.getFeatureId(), currentPlace.getLatLng());
        PersonalPlaceCollection personalPlaces = personalPlacesProvider.a();
        // This local shadows the personalPlace field until the block ends. From the null check
        // after the block onward, the code uses the field again.
        final PersonalPlace personalPlace = personalPlaces.getPersonalPlace(placeIdentifier);
        if (personalPlace != null) {
          gb<PlaceList> lists = personalPlace.getLists();
          cr fluentLists;
          if ((Object) lists instanceof cr) {
            fluentLists = (cr) (Object) lists;
          } else {
            fluentLists = new cs(lists, lists);
          }
          // Lists are grouped by getMyMapsMapType into listsByType. A null list element throws
          // NullPointerException, with the iterator's text as its message.
          ao keyFunction = (ao<PlaceList, oh>) PlaceList::getMyMapsMapType;
          Iterator listIterator = ((Iterable) fluentLists.a.a(fluentLists)).iterator();
          if (keyFunction == null) {
            throw new NullPointerException();
          }
          // Group the lists by their list type.
          fn listsByTypeBuilder = new eu<>();
          while (listIterator.hasNext()) {
            Object list = listIterator.next();
            if (list == null) {
              throw new NullPointerException(String.valueOf(listIterator));
            }
            listsByTypeBuilder.a(keyFunction.a(list), list);
          }
          et listsByType = (et) listsByTypeBuilder.a();

          // firstCustomList keeps the first custom list that is excluded from the summary, to be
          // used only if no title is collected. premadeListType ends up as the type of the last
          // title added.
          PlaceList firstCustomList = null;
          oh premadeListType = null;
          final Deque<String> listTitles = new ArrayDeque<>();

          Iterator<?> customLists = ((en) listsByType.a(oh.CUSTOM)).iterator();
          while (customLists.hasNext()) {
            PlaceList customList = (PlaceList) customLists.next();
            // Each included custom list pushes its title to the front, so custom titles end up in
            // reverse iteration order behind any premade titles added later.
            if (!customList.isExcludedFromSummary()) {
              premadeListType = oh.CUSTOM;
              listTitles.addFirst(customList.getTitle());
            } else if (firstCustomList == null) {
              firstCustomList = customList;
            }
          }

          // The premade titles are pushed after the custom ones, so the final order is favorites,
          // want to go, starred, then custom. For example, a place that is starred and in custom
          // list "Trip" gives [starred title, "Trip"] with a null type, while adding favorites
          // gives the FAVORITES type.
          if (!hideSavedSection) {
            if (personalPlace.isStarred()) {
              premadeListType = null;
              listTitles.addFirst(activity.getString(R.string.DEFAULT_LIST_STARRED_PLACES));
            }

            if (listsByType.f(oh.WANT_TO_GO)) {
              premadeListType = oh.WANT_TO_GO;
              listTitles.addFirst(activity.getString(R.string.DEFAULT_LIST_WANT_TO_GO));
            }

            if (listsByType.f(oh.FAVORITES)) {
              premadeListType = oh.FAVORITES;
              listTitles.addFirst(activity.getString(R.string.DEFAULT_LIST_FAVORITES));
            }
          }

          // A non-empty deque yields a summary row. Otherwise, if only excluded custom lists
          // matched, a fallback row shows the first of them.
          if (!listTitles.isEmpty()) {
            ag secondaryIcon;
            PlaceSheetHeaderBuilder listHeader =
                PlaceSheetHeader.newBuilder().setIcon(getListIcon(premadeListType));
            if (premadeListType != null) {
              v iconColor = ListColors.getColorFor(premadeListType);
              secondaryIcon = ah.a(new bw(new Object[0]), iconColor, Paint.Style.FILL, null);
            } else {
              v iconColor = b_2.a(R.color.place_list_starred);
              secondaryIcon = ah.a(new bw(new Object[0]), iconColor, Paint.Style.FILL, null);
            }
            PlaceSheetHeaderBuilder personalPlaceHeader = listHeader.setSecondaryIcon(secondaryIcon);
            if (listTitles.isEmpty()) {
              throw new IllegalArgumentException();
            }
            // One title gives SAVED_IN_LIST and two give SAVED_IN_TWO_LISTS. Three or more show
            // the first title plus a plural count of the rest: with 4 titles, size becomes 3,
            // giving the first title and "3 more".
            int size = listTitles.size();
            String listTitle;
            switch (size) {
              case 1:
                {
                  String firstTitle = listTitles.pollFirst();
                  if (firstTitle == null) {
                    throw new NullPointerException();
                  }
                  listTitle = activity.getString(R.string.SAVED_IN_LIST, firstTitle);
                  break;
                }
              case 2:
                {
                  String firstTitle = listTitles.pollFirst();
                  if (firstTitle == null) {
                    throw new NullPointerException();
                  }
                  String secondTitle = listTitles.pollFirst();
                  if (secondTitle == null) {
                    throw new NullPointerException();
                  }
                  listTitle =
                      activity.getString(R.string.SAVED_IN_TWO_LISTS, firstTitle, secondTitle);
                  break;
                }
              default:
                {
                  String firstTitle = listTitles.pollFirst();
                  if (firstTitle == null) {
                    throw new NullPointerException();
                  }
                  Resources resources = activity.getResources();
                  size--;
                  listTitle =
                      activity.getString(
                          R.string.SAVED_IN_THREE_OR_MORE_LISTS,
                          firstTitle,
                          resources.getQuantityString(
                              R.plurals.SAVED_IN_MORE_LISTS_COUNT, size, size));
                  break;
                }
            }
            personalPlaceHeader.setContentDescription(listTitle);

            // A null type, which here means the place is starred and in no want-to-go or favorites
            // list, logs acf. Ordinals 1, 2 and 3 log abN, abP and ach, matching the icons chosen
            // by getListIcon.
            Ue3LoggingParams itemParams;
            if (premadeListType == null) {
              ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
              paramsBuilder.clientLeafVe = aq.acf;
              itemParams = paramsBuilder.build();
              if (bf.a(itemParams.serverEi)
                  && bf.a(itemParams.serverVed)
                  && itemParams.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
              }
            } else {
              switch (premadeListType.ordinal()) {
                case 1:
                  {
                    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                    paramsBuilder.clientLeafVe = aq.abN;
                    itemParams = paramsBuilder.build();
                    if (bf.a(itemParams.serverEi)
                        && bf.a(itemParams.serverVed)
                        && itemParams.clientLeafVe == null) {
                      Logger.logError("Attempted to build invalid UE3 params.");
                    }
                    break;
                  }
                case 2:
                  {
                    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                    paramsBuilder.clientLeafVe = aq.abP;
                    itemParams = paramsBuilder.build();
                    if (bf.a(itemParams.serverEi)
                        && bf.a(itemParams.serverVed)
                        && itemParams.clientLeafVe == null) {
                      Logger.logError("Attempted to build invalid UE3 params.");
                    }
                    break;
                  }
                case 3:
                  {
                    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                    paramsBuilder.clientLeafVe = aq.ach;
                    itemParams = paramsBuilder.build();
                    if (bf.a(itemParams.serverEi)
                        && bf.a(itemParams.serverVed)
                        && itemParams.clientLeafVe == null) {
                      Logger.logError("Attempted to build invalid UE3 params.");
                    }
                    break;
                  }
                default:
                  itemParams = Ue3LoggingParams.EMPTY;
                  break;
              }
            }
            personalPlaceHeader.setUe3Params(itemParams);
            personalPlaceHeader.setButtonId(layoutStyle);

            builder.b(personalPlaceHeader.build());
          } else if (firstCustomList != null) {
            PlaceSheetHeaderBuilder listHeader =
                PlaceSheetHeader.newBuilder().setIcon(getListIcon(oh.CUSTOM));
            oh listType = oh.CUSTOM;
            ag secondaryIcon;
            if (listType != null) {
              v iconColor = ListColors.getColorFor(listType);
              secondaryIcon = ah.a(new bw(new Object[0]), iconColor, Paint.Style.FILL, null);
            } else {
              v iconColor = b_2.a(R.color.place_list_starred);
              secondaryIcon = ah.a(new bw(new Object[0]), iconColor, Paint.Style.FILL, null);
            }
            PlaceSheetHeaderBuilder customListHeader =
                listHeader
                    .setSecondaryIcon(secondaryIcon)
                    .setContentDescription(firstCustomList.getTitle());
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = aq.abQ;
            Ue3LoggingParams itemParams = paramsBuilder.build();
            if (bf.a(itemParams.serverEi)
                && bf.a(itemParams.serverVed)
                && itemParams.clientLeafVe == null) {
              Logger.logError("Attempted to build invalid UE3 params.");
            }
            customListHeader.setUe3Params(itemParams);
            customListHeader.setButtonId(layoutStyle);

            builder.b(customListHeader.build());
          }
        }

        // The top-list row uses the first entry of bd: the entry's c, made absolute by toHttpsUrl,
        // is the label, and its e is the description. The row is built only when bd holds at least
        // one entry.
        RouteDetails placeDetails = place.details.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
        amj topLists = placeDetails.bd;
        amf topList;
        if ((topLists == null ? amj.a : topLists).b.size() > 0) {
          amj topLists1 = placeDetails.bd;
          topList = (topLists1 == null ? amj.a : topLists1).b.get(0);
        } else {
          topList = null;
        }
        if (topList != null) {
          PlaceSheetHeaderBuilder topListHeader = PlaceSheetHeader.newBuilder();

          RouteDetails labelDetails = place.details.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
          amj labelLists = labelDetails.bd;
          amf labelTopList;
          if ((labelLists == null ? amj.a : labelLists).b.size() > 0) {
            amj labelLists1 = labelDetails.bd;
            labelTopList = (labelLists1 == null ? amj.a : labelLists1).b.get(0);
          } else {
            labelTopList = null;
          }
          topListHeader.setLabel(labelTopList != null ? toHttpsUrl(labelTopList.c) : "");

          RouteDetails descriptionDetails = place.details.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
          amj descriptionLists = descriptionDetails.bd;
          amf descriptionTopList;
          if ((descriptionLists == null ? amj.a : descriptionLists).b.size() > 0) {
            amj descriptionLists1 = descriptionDetails.bd;
            descriptionTopList =
                (descriptionLists1 == null ? amj.a : descriptionLists1).b.get(0);
          } else {
            descriptionTopList = null;
          }
          topListHeader.setContentDescription(
              descriptionTopList != null ? descriptionTopList.e : "");

          topListHeader.setButtonId(layoutStyle);

          builder.b(topListHeader.build());
        }
      }

      // From here on this is the field built in the constructor, and it must be non-null.
      if (personalPlace == null) {
        throw new NullPointerException();
      }
      // A row with the personal card's icon and title is added when bf.a(title) is false.
      if (!bf.a(personalPlace.getTitle())) {
        PlaceSheetHeaderBuilder appListFeatureHeader = PlaceSheetHeader.newBuilder();
        if (personalPlace == null) {
          throw new NullPointerException();
        }
        appListFeatureHeader.setIcon(b_2.c(personalPlace.getIconResId()));
        if (personalPlace == null) {
          throw new NullPointerException();
        }
        appListFeatureHeader.setContentDescription(bf.b(personalPlace.getTitle()));
        appListFeatureHeader.setButtonId(layoutStyle);

        builder.b(appListFeatureHeader.build());
      }

      // The gas row is added under the same bf.a test on the price. buildGasPriceItem sets no
      // button id, so the id is set here.
      if (!bf.a(place.getGasPrice())) {
        PlaceSheetHeaderBuilder gasPricesHeader = buildGasPriceItem();
        gasPricesHeader.setButtonId(layoutStyle);
        builder.b(gasPricesHeader.build());
      }
    }

    // Everything after the first row is dropped, so the result holds zero or one item.
    en items = (en) builder.a();
    if (items.size() > 1) {
      items = en.a((ActionModel) items.get(0));
    }
    return items;
  }

  /**
   * The content is empty when bf.a(price) holds. Otherwise the labeled format is filled with the
   * bold price, the regular-grade label, and an asterisk when StalenessChecker finds the price
   * timestamp stale by mClock. The row always logs abX.
   */
  final PlaceSheetHeaderBuilder buildGasPriceItem() {
    PlaceSheetHeaderBuilder gasPricesHeader =
        PlaceSheetHeader.newBuilder()
            .setIcon(
                b_2.a(
                    R.drawable.ic_qu_local_gas_station,
                    b_2.a(R.color.quantum_orange700)));
    String price = place.getGasPrice();
    final CharSequence contentDescription;
    if (bf.a(price)) {
      contentDescription = "";
    } else {
      String isStaleString =
          (StalenessChecker.isPriceStale(place.getGasPriceTimestamp(), mClock))
              ? activity.getString(R.string.SEARCH_LIST_GAS_PRICE_ASTERISK)
              : "";
      SpanFormatter pricesFormatter =
          new SpanFormatter(
              spanStringFactory,
              spanStringFactory.resources.getString(R.string.SEARCH_LIST_GAS_PRICE_LABELED));
      SpanBuilder priceSpan = new SpanBuilder(spanStringFactory, price);
      SpanStyles priceStyles = priceSpan.styles;
      // The bold span is added to the price's styles before formatting, so only the price text is
      // bold inside the labeled string.
      priceStyles.spans.add(new StyleSpan(Typeface.BOLD));
      priceSpan.styles = priceStyles;
      contentDescription =
          pricesFormatter
              .format(
                  new Object[] {
                    priceSpan,
                    new SpanFormatter(
                        spanStringFactory,
                        spanStringFactory.resources.getString(R.string.PLACE_GAS_PRICE_REGULAR)),
                    isStaleString
                  })
              .build("%s");
    }
    gasPricesHeader.setContentDescription(contentDescription);

    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = aq.abX;
    Ue3LoggingParams itemParams = paramsBuilder.build();
    if (bf.a(itemParams.serverEi)
        && bf.a(itemParams.serverVed)
        && itemParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    gasPricesHeader.setUe3Params(itemParams);

    return gasPricesHeader;
  }

  /**
   * The location's c is used when bit value 1 of its b is set. Otherwise the details' c is used
   * when bit value 4 of its b is set. With neither, the result is "" and toHttpsUrl is not called.
   */
  private static String getPlaceUrl(
      @f.a.a_2 ayg locationListItem, @f.a.a_2 mz detailsMessage) {
    String url;
    if (locationListItem == null || (locationListItem.b & 1) == 0) {
      if (detailsMessage != null && (detailsMessage.b & 4) == 4) {
        url = detailsMessage.c;
      } else {
        return "";
      }
    } else {
      url = locationListItem.c;
    }
    return toHttpsUrl(url);
  }

  /**
   * Only a protocol-relative value, one starting with "//", gets "https:" prepended. Empty strings
   * and values that already carry a scheme are returned unchanged, and a null url throws
   * NullPointerException from startsWith.
   */
  private static String toHttpsUrl(String url) {
    return url.startsWith("//") ? "https:" + url : url;
  }

  /**
   * A null type maps to the save drawable. Ordinals 1, 2 and 3 map to the small lists, heart and
   * flag drawables, and any other ordinal throws IllegalArgumentException. All icons use the same
   * grey-white color.
   */
  private static ag getListIcon(@f.a.a_2 oh listType) {
    if (listType == null) {
      return b_2.a(R.drawable.ic_qu_save, b_2.a(R.color.qu_grey_white_1000));
    }
    switch (listType.ordinal()) {
      case 1:
        return b_2.a(R.drawable.ic_qu_lists_small, b_2.a(R.color.qu_grey_white_1000));
      case 2:
        return b_2.a(R.drawable.ic_qu_heart_small, b_2.a(R.color.qu_grey_white_1000));
      case 3:
        return b_2.a(R.drawable.ic_qu_flag_small, b_2.a(R.color.qu_grey_white_1000));
      default:
        throw new IllegalArgumentException("Unsupported list type " + listType);
    }
  }

  /**
   * Any save-button override on the place hides the button first. Visited places show it when they
   * have step entries and otherwise follow showVisitTime.
   */
  public final Boolean shouldShowSaveButton() {
    if (place.getSaveButtonOverride() != null) {
      return false;
    }
    if (isVisited) {
      axy stepList = place.details.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).aU;
      return (stepList == null ? axy.a : stepList).b.size() <= 0 ? showVisitTime : true;
    } else {
      if (!skipPersonalPlaces) {
        PersonalPlaceCollection personalPlaces = personalPlacesProvider.a();
        FeatureId featureId = place.getFeatureId();
        WorldPoint position = place.getPosition();
        final PersonalPlace savedPlace =
            personalPlaces.getPersonalPlace(new PlaceIdentifier(featureId, position));
        // A saved place, meaning starred or in at least one list, shows the button unless personal
        // places are skipped.
        if (savedPlace != null
            && (savedPlace.isStarred() || !savedPlace.getLists().isEmpty())) {
          return true;
        }
      }
      RouteDetails p = place.details.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
      amj topLists = p.bd;
      amf topList;
      if ((topLists == null ? amj.a : topLists).b.size() > 0) {
        amj topLists1 = p.bd;
        topList = (topLists1 == null ? amj.a : topLists1).b.get(0);
      } else {
        topList = null;
      }
      // With no top list, the button is hidden only when the personal card has no label, there is
      // no gas price and no visit time is shown. A place with a top list always shows it.
      if (topList == null) {
        if (personalPlace == null) {
          throw new NullPointerException();
        }
        if (bf.a(personalPlace.getLabel()) && bf.a(place.getGasPrice()) && !showVisitTime) {
          return false;
        }
      }
      return true;
    }
  }
}
