/*
 * Turns a segment's TransitDetails into notification components. With no transit legs, it shows
 * only a fare periodicity line when one exists, otherwise returning null. With legs, it formats
 * the first leg, joins a second leg with a conjunction string and ignores any further legs. When
 * the geofence flag is set, it appends a separator and the departure station, including the
 * platform when known. Each leg line can gain an occupancy bitmap when either the server
 * parameters or the fake-occupancy preference enable it. The output is nested TextComponent,
 * BitmapComponent and CompositeComponent objects, all built on the host context.
 */
package com.google.android.apps.gmm.transit.go.notification;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;

import com.google.android.apps.gmm.directions.notification.BitmapComponent;
import com.google.android.apps.gmm.directions.notification.CompositeComponent;
import com.google.android.apps.gmm.directions.notification.NotificationComponent;
import com.google.android.apps.gmm.directions.notification.NotificationDependencies;
import com.google.android.apps.gmm.directions.notification.TextComponent;
import com.google.android.apps.gmm.directions.departure.DepartureMinutesProvider;
import com.google.android.apps.gmm.directions.departure.TimeDisplayMode;
import com.google.android.apps.gmm.directions.departure.TransitDetails;
import com.google.android.apps.gmm.directions.departure.TransitLineFormatter;
import com.google.android.apps.gmm.directions.views.occupancy.OccupancyFormatter;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.transit.go.trip.TransitSegment;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.a.cy;
import com.google.common.base.Strings;
import com.google.common.math.DoubleMath;
import com.google.maps.proto.entity.OccupancyInfo;
import com.google.maps.proto.entity.OccupancyLevel;
import com.google.maps.proto.entity.OccupancySource;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.LocationMessage;
import com.google.maps.proto.routing.TransitLeg;

import java.math.RoundingMode;
import java.util.Random;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Creates {@link NotificationComponent} content for transit guidance notifications.
 */
public final class GuidanceTextFactory {

  // 17dp as a complex dimension value.
  private static final DimensionValue smallTextStyle =
      new DimensionValue(!DoubleMath.isMathematicalInteger(17.0)
          ? (DoubleMath.roundToInt(2176.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 4353);

  // 25dp as a complex dimension value.
  private static final DimensionValue largeTextStyle =
      new DimensionValue(!DoubleMath.isMathematicalInteger(25.0)
          ? (DoubleMath.roundToInt(3200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 6401);

  /**
   * Passed to each TransitLineFormatter to produce the departure-minute text of a leg.
   */
  private final DepartureMinutesProvider stringFactory;
  private final Application application;
  private final NotificationDependencies host;
  private final ServerParameters netConfig;
  /**
   * Read for the fake transit occupancy setting. That setting both turns occupancy display on and
   * lets an unknown source show a random level.
   */
  private final PreferenceStore flags;

  @Inject
  public GuidanceTextFactory(NotificationDependencies host,
      Application application,
      ServerParameters netConfig,
      DepartureMinutesProvider stringFactory, PreferenceStore flags) {
    this.host = host;
    this.application = application;
    this.netConfig = netConfig;
    this.stringFactory = stringFactory;
    this.flags = flags;
  }

  /**
   * Creates the departure content for the given segment, or null if there is nothing to show.
   */
  @Nullable
  public NotificationComponent buildContent(TransitSegment segment, boolean geofence) {
    // baseMessage starts as null. Each branch either replaces it or leaves it null, and it is
    // returned as is.
    TransitDetails details = segment.getDetails();
    NotificationComponent baseMessage = null;
    // With no legs, fare periodicity is the only possible content. Without it, the method returns
    // null and geofence is ignored.
    if (details.getTransitLegs().isEmpty()) {
      SpanBuilder spanBuilder = null;
      Context appContext = application;
      Category fare = details.getFare();
      if (fare != null) {
	int bitField0 = fare.bitField0_;
	// Periodicity is formatted only when mask 2 is set in bitField0_. Otherwise spanBuilder stays
	// null and no component is made.
	if ((bitField0 & 2) == 2) {
	  SpannableHelper sh = new SpannableHelper(appContext.getResources());
	  SpanFormatter format =
	      new SpanFormatter(sh, sh.resources.getString(R.string.TRANSIT_PERIODICITY_IN_NOTIFICATION));
	  String text = fare.periodicity;
	  spanBuilder = format.format(new Object[] { text });
	}
      }

      if (spanBuilder != null) {
	baseMessage = new TextComponent(host.context, new cy<>(spanBuilder.build("%s")));
      }
    }
    else {
      // Both dimensions are converted to pixels using the current display metrics.
      // buildLineContent later passes them to OccupancyIconSupplier, the large size as icon width
      // and the small size as icon height.
      int smallTextSize =
	TypedValue.complexToDimensionPixelSize(smallTextStyle.value,
					       application.getResources().getDisplayMetrics());
      int largeTextSize =
	TypedValue.complexToDimensionPixelSize(largeTextStyle.value,
					       application.getResources().getDisplayMetrics());
      // Only indexes 0 and 1 are read. With three legs, for example, the third is never shown.
      TransitLeg transitLeg1 = details.getTransitLegs().get(0);
      DepartureMinutesProvider stringFactory = this.stringFactory;
      TimeDisplayMode timeDisplayMode = details.getTimeDisplayMode();
      Application app = application;
      TransitLineFormatter formatter =
	new TransitLineFormatter(app, timeDisplayMode, stringFactory);
      SpanBuilder spanBuilder1 = formatter.format(transitLeg1);
      baseMessage = buildLineContent(transitLeg1, spanBuilder1, largeTextSize, smallTextSize);
      // With two legs the message becomes Composite[leg 1 line, conjunction text, leg 2 line].
      // Each line may itself be a composite of text plus an occupancy bitmap.
      if (details.getTransitLegs().size() > 1) {
	TransitLeg transitLeg2 = details.getTransitLegs().get(1);
	stringFactory = this.stringFactory;
	timeDisplayMode = details.getTimeDisplayMode();
	app = application;
	formatter = new TransitLineFormatter(app, timeDisplayMode, stringFactory);
	SpanBuilder spanBuilder2 = formatter.format(transitLeg2);
	NotificationComponent[] components = new NotificationComponent[3];
	components[0] = baseMessage;
	Resources textId = application.getResources();
	String primaryBuilder =
	  textId.getString(R.string.TRANSIT_LINE_DEPARTURE_CONJUNCTION);
	components[1] = new TextComponent(host.context, new cy<>(primaryBuilder));
	NotificationComponent component = buildLineContent(transitLeg2, spanBuilder2, largeTextSize, smallTextSize);
	components[2] = component;
	baseMessage = new CompositeComponent(host.context, components);
      }

      // The station suffix is added only for a geofence call. It wraps whatever message exists at
      // this point, either the single line or the two-leg composite.
      if (geofence) {
	SpanBuilder primaryBuilder = null;
	String platform = segment.getPlatform();
	String stationName;
	// A null or empty platform falls back to the bare station name. That name may itself be null,
	// in which case nothing is appended.
	if (!Strings.isNullOrEmpty(platform)) {
	  Resources rs = application.getResources();
	  stationName =
	    rs.getString(R.string.TRANSIT_DEPARTURE_PLATFORM_AND_STATION, new Object[] { platform, segment.getStationName() });
	}
	else {
	  stationName = segment.getStationName();
	}

	if (stationName != null) {
	  // A separator (" · ") followed by the departure station text.
	  SpannableHelper sh1 = new SpannableHelper(application.getResources());
	  String s = " \u00b7 ";
	  SpanBuilder separator = new SpanBuilder(sh1, s);
	  Resources rs2 = application.getResources();
	  String string1 = 
	    rs2.getString(R.string.TRANSIT_GUIDANCE_NOTIFICATION_FROM, new Object[] { stationName });
	  // The separator is rendered into a SpannableStringBuilder and the from-station text is
	  // appended to it. The result is then stored back into the builder's value, so the later
	  // build("%s") returns both parts together.
	  SpannableStringBuilder ssb = separator.build("%s");
	  ssb.append(string1);
	  separator.value = ssb;
	  primaryBuilder = separator;
	}

	// The result is Composite[previous message, separator plus from-station text].
	if (primaryBuilder != null) {
	  NotificationComponent[] components =
	    new NotificationComponent[] { baseMessage, new TextComponent(host.context, new cy<>(primaryBuilder.build("%s"))) };
	  baseMessage = new CompositeComponent(host.context, components);
	}
      }
    }

    // This returns null only in the no-legs case without a periodicity. A call with legs always
    // yields at least the first leg's line.
    return baseMessage;
  }

  /**
   * Renders one leg's formatted spans as text. When occupancy is enabled and the resolved level is
   * known and has an icon, it returns Composite[text, occupancy bitmap]. Otherwise it returns the
   * text alone.
   */
  private NotificationComponent buildLineContent(TransitLeg transitLeg, SpanBuilder transitSpans, int largeTextSize, int smallTextSize) {
    Spannable spannedString = transitSpans.build("%s");
    CharSequence charSequence = spannedString.subSequence(0, spannedString.length());
    LocationMessage locationMessage = transitLeg.location;
    // A missing location or occupancy message is replaced with its default instance. This lets the
    // field reads below proceed without null checks.
    if (locationMessage == null) {
      locationMessage = LocationMessage.defaultInstance;
    }
    OccupancyInfo occupancyInfo = locationMessage.end;
    if (occupancyInfo == null) {
      occupancyInfo = OccupancyInfo.defaultInstance;
    }

    int occupancySource = occupancyInfo.sourceType;
    int source = OccupancySource.getOrdinal(occupancySource);
    // A source mapped to 0 is normalized to UNKNOWN, so it takes the same path as an explicit
    // unknown source.
    if (source == 0) {
      source = OccupancySource.UNKNOWN;
    }

    OccupancyLevel occupancy;
    // With an unknown source, the real occupancy value is never read. If the fake preference is
    // on, a random level is picked from all OccupancyLevel values, which can include
    // OCCUPANCY_RATE_UNKNOWN and is then filtered out below. Otherwise occupancy is null and no
    // icon is shown.
    if (source == OccupancySource.UNKNOWN) {
      boolean allowRandom =
	flags.getBoolean(SettingKey.fakeTransitOccupancy, false);
      if (allowRandom) {
	OccupancyLevel[] values = OccupancyLevel.values();
	int index = new Random().nextInt(values.length);
	OccupancyLevel occupancyLevel = values[index];
	occupancy = occupancyLevel;
      }
      else {
	occupancy = null;
      }
    }
    else {
      int occupancyValue = occupancyInfo.occupancyValue;
      // An unrecognized number maps to OCCUPANCY_RATE_UNKNOWN. The checks below treat that level
      // as having no icon.
      OccupancyLevel level = OccupancyLevel.forNumber(occupancyValue);
      if (level == null) {
	level = OccupancyLevel.OCCUPANCY_RATE_UNKNOWN;
      }
      occupancy = level;
    }

    // The server flag and the fake preference each enable occupancy on their own, so either one is
    // enough to show it.
    if (netConfig.getTransitTrackingParameters().occupancyEnabled ||
	flags.getBoolean(SettingKey.fakeTransitOccupancy, false)) {
      // The getIcon check must come before constructing OccupancyIconSupplier. That constructor
      // throws IllegalArgumentException for any level without an icon.
      if (occupancy != null &&
	  occupancy != OccupancyLevel.OCCUPANCY_RATE_UNKNOWN &&
	  OccupancyFormatter.getIcon(occupancy) != null) {
	Context appContext = application;
	OccupancyIconSupplier occupancySupplier =
	  new OccupancyIconSupplier(appContext, occupancy, largeTextSize, smallTextSize);
	NotificationDependencies h = host;
	Context context = h.context;
	int componentCount = 2;
	NotificationComponent[] components =
	  new NotificationComponent[componentCount];
	NotificationComponent supplier = new TextComponent(host.context, new cy<>(charSequence));
	components[0] = supplier;
	NotificationDependencies deps = host;
	context = deps.context;
	OccupancyLevel level = occupancySupplier.occupancy;
	Context context2 = occupancySupplier.context;
	// The bitmap's content description comes from the supplier's own level and context, so it
	// always matches the drawn icon.
	String description =
	  OccupancyFormatter.getContentDescription(level, context2);
	supplier = new BitmapComponent(context, occupancySupplier, description);
	components[1] = supplier;
	return new CompositeComponent(h.context, components);
      }
    }

    // This fallback covers disabled occupancy, a null or unknown level, or a level without an
    // icon. In each case the leg text is returned alone.
    NotificationDependencies deps = host;
    CharSequence chars = spannedString.subSequence(0, spannedString.length());
    NotificationComponent component = new TextComponent(deps.context, new cy<>(chars));
    return component;
  }
}
