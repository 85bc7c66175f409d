/*
 * Stateless static helpers that turn route and transit protos into display values such as travel
 * mode, traffic level with its color and text, fares and durations, realtime departure text,
 * notice severity and icons. Many methods read optional proto fields by testing presence bits,
 * substitute DEFAULT_INSTANCE when a sub-message is null, and map unrecognized enum numbers to a
 * fixed fallback such as DRIVE, UNKNOWN or DELAY_NODATA. getDelayStatus builds on
 * getRealtimeStatus, which falls back to getFirstTransitStep when no transit legs are listed.
 */
package com.google.android.apps.gmm.directions.departure;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.map.decoration.DrivingSideResolver;
import com.google.android.apps.gmm.map.decoration.TransitStepUtil;
import com.google.android.apps.gmm.map.routing.trip.LegStep;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.TransitInfo;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.au.proto.PixelSize;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.maps.entity.travel.TravelMode;
import com.google.maps.routing2.Address2;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.CategoryBuilder;
import com.google.maps.routing2.Coordinates;
import com.google.maps.routing2.Leg;
import com.google.maps.routing2.ListMessage;
import com.google.maps.routing2.NoticeSeverity;
import com.google.maps.routing2.RealtimeStatusCode;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.routing2.Tags;
import com.google.maps.routing2.TimeInfo;
import com.google.maps.routing2.TrafficInfo;
import com.google.maps.routing2.TransitLeg;
import com.google.maps.routing2.TransitRouteDetails;
import com.google.maps.routing2.TripInfo;
import com.google.maps.routing2.TripInfoProto;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Static helpers for displaying routes. */
public final class TransitDisplays {
	
	  /**
	   * Returns the travel mode to be used in the given route. */
	  @Nullable
	  public static TravelMode getTravelMode(Route2 route) {
	    // Presence bit 1 marks the travel mode as set; without it the method returns null rather
	    // than a default.
	    RouteDetails details = route.tripInfo.routeDetails;
	    if (details == null) {
	    	details = RouteDetails.DEFAULT_INSTANCE;
	    }
	    boolean hasTravelMode = (details.presenceBits & 1) != 0;
	    if (!hasTravelMode) {
	      return null;
	    }
	    RouteDetails travelModeDetails = route.tripInfo.routeDetails;
	    if (travelModeDetails == null) {
	    	travelModeDetails = RouteDetails.DEFAULT_INSTANCE;
	    }
	    // A set but unrecognized mode number falls back to DRIVE, so once the bit is set the
	    // result is never null.
	    TravelMode travelMode = TravelMode.fromNumber(travelModeDetails.travelMode);
	    if (travelMode == null) {
	    	travelMode = TravelMode.DRIVE;
	    }
	    return travelMode;
	  }
	  
	  /**
	   * Returns the traffic level of the route. */
	  public static Tags getTrafficLevel(Route2 route) {
	    TrafficInfo tripTrafficDetails;
	    // Multi-leg routes read traffic from the first leg's own route details; a single-leg route
	    // reads the trip-level details instead.
	    if (route.legs.length > 1) {
	      // Routes with several legs use the traffic of the first leg.
	    	RouteDetails routeStepDetails = route.legs[0].proto.routeDetails;
	    	if (routeStepDetails == null) {
	    		routeStepDetails = RouteDetails.DEFAULT_INSTANCE;
	    	}
	    	TrafficInfo trafficInfo = routeStepDetails.trafficInfo;
	    	if (trafficInfo == null) {
	    		trafficInfo =  TrafficInfo.DEFAULT_INSTANCE;
	    	}
	    	tripTrafficDetails = trafficInfo;
	    } else {
	      RouteDetails routeDetails = route.tripInfo.routeDetails;
	      if (routeDetails == null) {
	      	routeDetails = RouteDetails.DEFAULT_INSTANCE;
	      }
	      TrafficInfo trafficInfo = routeDetails.trafficInfo;
	      if (trafficInfo == null) {
	    	  trafficInfo = TrafficInfo.DEFAULT_INSTANCE;
	      }
	      tripTrafficDetails = trafficInfo;
	    }
	    // Bit 4 marks the traffic level as present. When it is clear, or the number matches no
	    // Tags constant, the result is DELAY_NODATA, so this method never returns null.
	    boolean hasSeverity = (tripTrafficDetails.presenceBits & 4) == 4;
	    if (!hasSeverity) {
	      return Tags.DELAY_NODATA;
	    }
	    Tags tags = Tags.fromNumber(tripTrafficDetails.trafficLevel);
	    if (tags == null) {
	    	tags = Tags.DELAY_NODATA;
	    }
	    return tags;
	  }
	  
	  /**
	   * Ordinals 1, 2 and 3 pick the red, yellow and green text colors for day or night mode. Any
	   * other level keeps fallbackColorRes unless that is 0, which is replaced by the
	   * unknown-traffic color. Example: an unmatched level with fallback 0 in night mode returns
	   * the night-mode unknown color.
	   */
	  public static int getTrafficColorRes(@Nullable Tags trafficLevel, int fallbackColorRes, boolean isNightMode) {
	    // A null level is treated as DELAY_NODATA.
	    if (trafficLevel == null) {
	    	trafficLevel = Tags.DELAY_NODATA;
	    }
	    int delayLevelColorId = fallbackColorRes;
	    if (isNightMode) {
	      switch (trafficLevel.ordinal()) {
	        case 1:
	          delayLevelColorId = R.color.directions_redtraffic_nightmode_text;
	          break;
	        case 2:
	          delayLevelColorId = R.color.directions_yellowtraffic_nightmode_text;
	          break;
	        case 3:
	          delayLevelColorId = R.color.directions_greentraffic_nightmode_text;
	          break;
	        default:
	          if (delayLevelColorId == 0) {
	        	  delayLevelColorId = R.color.directions_unknowntraffic_nightmode_text;
	          }
	          break;
	      }

	    } else {

	      switch (trafficLevel.ordinal()) {
	        case 1:
	          delayLevelColorId = R.color.directions_redtraffic_text;
	          break;
	        case 2:
	          delayLevelColorId = R.color.directions_yellowtraffic_text;
	          break;
	        case 3:
	          delayLevelColorId = R.color.directions_greentraffic_text;
	          break;
	        default:
	          if (delayLevelColorId == 0) {
	        	  delayLevelColorId = R.color.directions_unknowntraffic_text;
	          }
	          break;
	      }
	    }

	    return delayLevelColorId;
	  }

	  
	  /** Converts a {@link Tags} to an i18n-ed string. */
		  public static String getTrafficText(Context androidContext, Tags trafficLevel) {
		    String trafficLevelString;
		    // Only ordinals 1 to 3 have localized strings; any other level yields an empty string,
		    // never null.
		    switch (trafficLevel.ordinal()) {
		      case 1:
		        trafficLevelString = androidContext.getString(R.string.ROUTE_WITH_HEAVY_TRAFFIC);
		        break;
		      case 2:
		        trafficLevelString = androidContext.getString(R.string.ROUTE_WITH_NORMAL_TRAFFIC);
		        break;
		      case 3:
		        trafficLevelString = androidContext.getString(R.string.ROUTE_WITH_LIGHT_TRAFFIC);
		        break;
		      default:
		        trafficLevelString = "";
		        break;
		    }

		    return trafficLevelString;
		  }
	  
	   /** Returns a text describing the "via" roads in a driving mode route. */
      public static String getViaRoadsText(Context androidContext, Tags trafficLevel, @Nullable String viaRoads) {
		    String viaRoadsText;
		    // When the bf.a check passes, the text is just the traffic description. Otherwise the
		    // road names go into a template chosen by the same ordinals 1 to 3, with a plain
		    // via-roads template for every other level.
		    if (bf.a(viaRoads)) {
		      viaRoadsText = getTrafficText(androidContext, trafficLevel);
		    } else {
		      switch (trafficLevel.ordinal()) {
		        case 1:
		          viaRoadsText = androidContext.getString(R.string.VIA_HEAVY_TRAFFIC_ROADS_IN_DRIVING, viaRoads);
		          break;
		        case 2:
		          viaRoadsText = androidContext.getString(R.string.VIA_NORMAL_TRAFFIC_ROADS_IN_DRIVING, viaRoads);
		          break;
		        case 3:
		          viaRoadsText = androidContext.getString(R.string.VIA_LIGHT_TRAFFIC_ROADS_IN_DRIVING, viaRoads);
		          break;
		        default:
		          viaRoadsText = androidContext.getString(R.string.VIA_ROADS_IN_DRIVING, viaRoads);
		          break;
		      }
		    }

		    return viaRoadsText;
		  }
	  
	
	  /** Returns {@link Ue3LoggingParams} for the {@code route}. */
	  @Nullable
	  public static Ue3LoggingParams getRouteInfo(@Nullable Route2 route) {
	    // Params are built only when at least one server field is present: bit 1 for serverEi, bit
	    // 2 for serverVed. A field whose bit is clear stays null in the builder. A null route, or
	    // neither bit set, returns null.
	    if (route != null && ((route.tripInfo.presenceBits & 1) != 0 || (route.tripInfo.presenceBits & 2) == 2)) {
	    	ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
	    	TripInfoProto proto = route.tripInfo;
	    	paramsBuilder.serverEi = (proto.presenceBits & 1) != 0 ? proto.serverEi : null;
	    	paramsBuilder.serverVed = (proto.presenceBits & 2) == 2 ? proto.serverVed : null;
	      return paramsBuilder.build();
	    } else {
	      return null;
	    }

	  }



	  
	  @Nullable
	  public static Category getFare(@Nullable Route2 route) {
	    if (route == null) {
	      return null;
	    }
	    TravelMode travelMode;
	    
	    RouteDetails routeDetails = route.tripInfo.routeDetails;
	    if (routeDetails == null) {
	    	routeDetails = RouteDetails.DEFAULT_INSTANCE;
	    }
	    // An unrecognized mode number counts as DRIVE, so it never takes the transit branch below.
	    TravelMode m = TravelMode.fromNumber(routeDetails.travelMode);
	    if (m == null) {
	    	m = TravelMode.DRIVE;
	    }
	    travelMode = m;
	    
	    // A transit route whose transit data has bit 1 set returns that data's category. Every
	    // other case, including transit routes without that bit, falls through to
	    // RouteAttributes.getTimeInfo on the route details.
	    if (travelMode == TravelMode.TRANSIT) {
	    	ListMessage fares = route.tripInfo.transitData;
	    	if (fares == null) {
	    		fares = ListMessage.DEFAULT_INSTANCE;
	    	}
	    	if ((fares.presenceBits & 1) != 0) {
	    		Category c = fares.category;
	    		if (c == null) {
	    			c = Category.DEFAULT_INSTANCE;
	    		}
	    		return c;
	    	}
	    }
	    RouteDetails routeDetails2 = route.tripInfo.routeDetails;
	    if (routeDetails2 == null) {
	    	routeDetails2 = RouteDetails.DEFAULT_INSTANCE;
	    }
	    return RouteAttributes.getTimeInfo(routeDetails2);
	  }
	  
	  public static String getFareText(Resources res, Route2 route, @Nullable Category fare) {
		    // A missing fare, or one whose duration bit 1 is clear, gives an empty string rather
		    // than null.
		    if (fare == null || (fare.presenceBits & 1) == 0) {
		      return "";
		    }
		    int fareTimeMinutes = fare.duration;
		    int style;
		    RouteDetails routeDetails = route.tripInfo.routeDetails;
		    if (routeDetails == null) {
		    	routeDetails = RouteDetails.DEFAULT_INSTANCE;
		    }
		    TravelMode m = TravelMode.fromNumber(routeDetails.travelMode);
		    if (m == null) {
		    	m = TravelMode.DRIVE;
		    }
		    // The duration style follows the route's mode ordinal, with unrecognized modes
		    // counting as DRIVE first. Ordinals 0 and 5 use the driving style, 3 uses the transit
		    // style, and any other uses the default.
		    switch (m.ordinal()) {
		      case 0:
		        // fall through
		      case 5:
		        style = DayCodes.DRIVING_STYLE;
		        break;
		      case 3:
		        style = DayCodes.TRANSIT_STYLE;
		        break;
		      default:
		        style = DayCodes.DEFAULT_STYLE;
		        break;
		    }
		    // toString flattens the spanned duration to a plain String, dropping its styling.
		    return TimeFormatter.formatDurationSpanned(res, fareTimeMinutes, style).toString();
	  }
	  
	  /**
	   * Gets the first transit step, or null if there isn't one.
	   */
	  @Nullable
	  public static TransitInfo getFirstTransitStep(Route2 route) {
		  RouteDetails routeDetails = route.tripInfo.routeDetails;
		  if (routeDetails == null) {
			  routeDetails = RouteDetails.DEFAULT_INSTANCE;
		  }
		  TravelMode m = TravelMode.fromNumber(routeDetails.travelMode);
		  if (m == null) {
			  m = TravelMode.DRIVE;
		  }
		TravelMode r = m;
		// Only a route whose own mode is TRANSIT is scanned; any other route returns null without
		// looking at its steps.
		if (r == TravelMode.TRANSIT) {
			for (LegStep leg : route.legs) {
				 // Legs and their steps are walked in order, so the first step whose own mode is
				 // TRANSIT is returned and earlier steps of other modes are skipped.
				 for (int i = 0, total = leg.leg.steps.size(); i < total; i++) {
				        TransitInfo step = leg.getStep(i);
				        RouteDetails routeStepDetails = step.proto.routeDetails;
				        if (routeStepDetails == null) {
				        	routeStepDetails = RouteDetails.DEFAULT_INSTANCE;
				        }
				        TravelMode m2 = TravelMode.fromNumber(routeStepDetails.travelMode);
				        if (m2 == null) {
				        	m2 = TravelMode.DRIVE;
				        }
				        if (m2 == TravelMode.TRANSIT) {
				          return step;
				        }
				     }
			}
		}
		
	    return null;
	  }
	  
	  /**
	   * Gets the real-time text using information from the transit route details. */
	  @Nullable
	  public static CharSequence getRealtimeText(Context androidContext, TransitRouteDetails transitStepDetails) {
		    CharSequence realtimeText;
		    
		    Address2 arrivalTime = transitStepDetails.departure;
		    if (arrivalTime == null) {
		    	arrivalTime = Address2.DEFAULT_INSTANCE;
		    }
		    // Presence bit 8 of the departure marks a time; without it the method returns null.
		    boolean isDisplayTime = (arrivalTime.presenceBits & 8) == 8;
		    if (isDisplayTime) {
		    	TimeInfo timeInfo = arrivalTime.time;
		     	if (timeInfo == null) {
		    		timeInfo = TimeInfo.DEFAULT_INSTANCE;
		    	}
		      String timeText = TimeFormatter.formatTimeProto(androidContext, timeInfo);
		      SpannableHelper spanHelper = new SpannableHelper(androidContext.getResources());
		      RealtimeStatusCode delay = RealtimeStatusCode.fromNumber(arrivalTime.realtimeStatus);
		      if (delay == null) {
		    	  delay = RealtimeStatusCode.UNKNOWN;
		    	}
		      // Status ordinal 1 shows the time alone in bold green. Ordinals 2 and 3 place a bold
		      // red time into the TRANSIT_REALTIME_DEPARTURE_TIME template. Any other status
		      // returns the plain formatted time. An unrecognized status number is first mapped to
		      // UNKNOWN.
		      switch (delay.ordinal()) {
		      	case 1: {
		          SpanBuilder greenSpanRealtimeText = new SpanBuilder(spanHelper, timeText);
		          int green = AndroidResource.cachedColor(R.color.qu_google_green_500).getColor(androidContext);
		          // Styles are read, extended and written back, so the color span and the bold
		          // span accumulate on the same builder before build.
		          SpanStyles colorStyles = greenSpanRealtimeText.styles;
		          colorStyles.spans.add(new ForegroundColorSpan(green));
		          greenSpanRealtimeText.styles = colorStyles;
		          SpanStyles boldStyles = greenSpanRealtimeText.styles;
		          boldStyles.spans.add(new StyleSpan(Typeface.BOLD));
		          greenSpanRealtimeText.styles = boldStyles;
		          realtimeText = greenSpanRealtimeText.build("%s");
		          break;
		      	}
		      	case 2:
		      	case 3: {
		          SpanFormatter spanFormatter = new SpanFormatter(spanHelper, spanHelper.resources.getString(R.string.TRANSIT_REALTIME_DEPARTURE_TIME));
		          Object[] formatArgs = new Object[1];
		          SpanBuilder redSpanRealtimeText = new SpanBuilder(spanHelper, timeText);
		          int red = AndroidResource.cachedColor(R.color.qu_google_red_500).getColor(androidContext);
		          SpanStyles colorStyles = redSpanRealtimeText.styles;
		          colorStyles.spans.add(new ForegroundColorSpan(red));
		          redSpanRealtimeText.styles = colorStyles;
		          SpanStyles boldStyles = redSpanRealtimeText.styles;
		          boldStyles.spans.add(new StyleSpan(Typeface.BOLD));
		          redSpanRealtimeText.styles = boldStyles;
		          formatArgs[0] = redSpanRealtimeText;

		          // The styled red time is the template's only argument.
		          realtimeText = spanFormatter.format(formatArgs).build("%s");
		          break;
		      	}
		      	default:
		      	  realtimeText = timeText;
		      	  break;
		        }
		    } else {
		      realtimeText = null;
		    }
	    return realtimeText;
	  }
		
	  
	  /*
	   * Formats a title with a separator, a time and a timing text appended after it.
	   *
	   * @param context A context.
	   * @param titleStringResourceId The string resource of the title.
	   * @param titleColor The title and time color.
	   * @param time The time shown in bold after the separator.
	   * @param timingText A text appended after a space.
	   * @return A CharSequence for display.
	   */
	  public static CharSequence buildSeparatedText(
	      Context context, int titleStringResourceId, int titleColor, CharSequence time, CharSequence timingText) {
	    SpannableHelper spanHelper = new SpannableHelper(context.getResources());
	    // The separator is a middot padded with spaces. It is built on its own builder carrying
	    // only a color span.
	    SpanBuilder separatorDecorations =
	        new SpanBuilder(spanHelper, " " + "\u00B7" + " "); // a middot
	    int separatorColor = AndroidResource.cachedColor(R.color.qu_black_alpha_54).getColor(context);
	    SpanStyles separatorStyles = separatorDecorations.styles;
	    separatorStyles.spans.add(new ForegroundColorSpan(separatorColor));
	    separatorDecorations.styles = separatorStyles;
	    SpannableStringBuilder separatorText = separatorDecorations.build("%s");
	    // The title builder formats the title string resource in titleColor and bold. After each
	    // append its text is replaced with the grown result, so every later build starts from
	    // everything appended so far.
	    SpanBuilder titleDecorations =
	        new SpanFormatter(spanHelper, spanHelper.resources.getString(titleStringResourceId));
	    SpanStyles titleColorStyles = titleDecorations.styles;
	    titleColorStyles.spans.add(new ForegroundColorSpan(titleColor));
	    titleDecorations.styles = titleColorStyles;
	    SpanStyles titleBoldStyles = titleDecorations.styles;
	    titleBoldStyles.spans.add(new StyleSpan(Typeface.BOLD));
	    titleDecorations.styles = titleBoldStyles;
	    SpannableStringBuilder titleWithSeparator = titleDecorations.build("%s");
	    titleWithSeparator.append(separatorText);
	    titleDecorations.text = titleWithSeparator;
	    SpanBuilder timeDecorations = new SpanBuilder(spanHelper, time);
	    SpanStyles timeColorStyles = timeDecorations.styles;
	    timeColorStyles.spans.add(new ForegroundColorSpan(titleColor));
	    timeDecorations.styles = timeColorStyles;
	    SpanStyles timeBoldStyles = timeDecorations.styles;
	    timeBoldStyles.spans.add(new StyleSpan(Typeface.BOLD));
	    timeDecorations.styles = timeBoldStyles;
	    // The order of steps fixes the output: title, separator, bold time in titleColor, a space,
	    // then timingText.
	    SpannableStringBuilder titleWithTime = titleDecorations.build("%s");
	    titleWithTime.append(timeDecorations.build("%s"));
	    titleDecorations.text = titleWithTime;
	    SpannableStringBuilder titleWithSpace = titleDecorations.build("%s");
	    titleWithSpace.append(" ");
	    titleDecorations.text = titleWithSpace;
	    SpannableStringBuilder titleWithTiming = titleDecorations.build("%s");
	    titleWithTiming.append(timingText);
	    titleDecorations.text = titleWithTiming;
	    return titleDecorations.build("%s");
	  }
	  

	  @Nullable
	  public static NoticeSeverity getWorstSeverity(Iterable<Coordinates> structuredNotices) {
	    
		  NoticeSeverity currentWorstSeverity;
	    
	    NoticeSeverity worstSeverity = null;
	    
	    for (Coordinates structuredNotice : structuredNotices) {
	    	// Unrecognized severity numbers count as INFORMATION.
	    	NoticeSeverity s = NoticeSeverity.fromNumber(structuredNotice.severity);
	    	if (s == null) {
	    		s = NoticeSeverity.INFORMATION;
	    	}
	      currentWorstSeverity = s;
	      NoticeSeverity minSeverity;
	      if (worstSeverity == null) {
	        minSeverity = currentWorstSeverity;
	      } else if (currentWorstSeverity != null) {
	        // Keeps whichever severity comes earlier in enum order; on a tie both are the same
	        // constant.
	        minSeverity = worstSeverity.compareTo(currentWorstSeverity) < 0
	            ? worstSeverity
	            : currentWorstSeverity;
	      } else {
	        minSeverity = worstSeverity;
	      }
	      // Reaching ALERT returns it at once without reading the remaining notices.
	      if (minSeverity == NoticeSeverity.ALERT) {
	        return minSeverity;
	      }
	      worstSeverity = minSeverity;
	    }
	    // An empty iterable returns null.
	    return worstSeverity;
	  }



	  
	  @Nullable
	  public static RealtimeStatus toDelayStatus(RealtimeStatusCode realtimeStatus, boolean hadRealtimeData) {
	      // UNKNOWN gives null before the flag is looked at. Otherwise, having realtime data wins.
	      // Without it, only ON_TIME maps to ON_TIME and every other code becomes CHANGED.
	      if (realtimeStatus == RealtimeStatusCode.UNKNOWN) {
	        return null;
	      }
	      if (hadRealtimeData) {
	        return RealtimeStatus.REALTIME_DATA_AVAILABLE;
	      }
	      return realtimeStatus == RealtimeStatusCode.ON_TIME
	          ? RealtimeStatus.ON_TIME
	          : RealtimeStatus.CHANGED;
	  }
	  
	  @Nullable
	  public static Category mergeFares(LegStep... legs) {
		   // Returns null for no legs, or as soon as any leg lacks time info, so a partial sum is
		   // never returned.
		   int legCount = legs.length;
	    if (legCount == 0) {
	      return null;
	    }
	    int defaultTimeSum = 0;
	    int typicalTimeSum = 0;
	    for (int i = 0; i < legCount; i++) {
	    	RouteDetails routeDetails2 = legs[i].leg.routeDetails;
	    	if (routeDetails2 == null) {
	    		routeDetails2 = RouteDetails.DEFAULT_INSTANCE;
	    	}
	      Category timeInfo = RouteAttributes.getTimeInfo(routeDetails2);

	      if (timeInfo == null) {
	        return null;
	      }

	      int staticDuration = timeInfo.duration;
	      defaultTimeSum += staticDuration;

	      // The typical duration replaces the static one only when bit 4 is set and the value is
	      // positive. Example: legs of 300 and 600, where the second has typical 900, give
	      // duration 900 and typical duration 1200.
	      int typicalDuration = staticDuration;
	      int bitField0002_ = 4;
	      if ((timeInfo.presenceBits & bitField0002_) == bitField0002_) {
	        typicalDuration = timeInfo.typicalDuration > 0 ? timeInfo.typicalDuration : staticDuration;
	      }
	    typicalTimeSum += typicalDuration;
	    }


	    // Builds a fresh Category holding both totals, setting bit 1 for duration and bit 4 for
	    // typical duration so that readers testing those bits see both values.
	    CategoryBuilder timeInfoBuilder = (CategoryBuilder) Category.DEFAULT_INSTANCE.a(br.e, null);
	    timeInfoBuilder.G();
	    Category m = (Category) timeInfoBuilder.b_3;
	    m.presenceBits |= 1;
	    m.duration = defaultTimeSum;

	    timeInfoBuilder.G();
	    Category m2 = (Category) timeInfoBuilder.b_3;
	    m2.presenceBits |= 4;
	    m2.typicalDuration = typicalTimeSum;
	    return (Category) ((bk) timeInfoBuilder.L());

	  }
	  	  
	  	
  @Nullable
  public static RealtimeStatus getDelayStatus(Route2 route) {
    // Maps the status ordinal: 1 to ON_TIME, 2 and 3 to CHANGED, 4 to REALTIME_DATA_AVAILABLE, and
    // anything else to null.
    switch (getRealtimeStatus(route).ordinal()) {
      case 1: return RealtimeStatus.ON_TIME;
      case 2: // Intentionally fall through
      case 3: return RealtimeStatus.CHANGED;
      case 4: return RealtimeStatus.REALTIME_DATA_AVAILABLE;
      default: return null;
    }
  }
  public static RealtimeStatusCode getRealtimeStatus(Route2 route) {
	  
	  ListMessage fares = route.tripInfo.transitData;
  		// The first listed transit leg decides the status. Only when that list is empty does the
  		// method fall back to the departure of the first transit step.
  		List<TransitLeg> legs = (fares == null ? ListMessage.DEFAULT_INSTANCE : fares).legs;
    RealtimeStatusCode realtimeStatus = null;
    if (!legs.isEmpty()) {
      RealtimeStatusCode r = RealtimeStatusCode.fromNumber((legs.get(0)).realtimeStatus);
      if (r == null) {
    	  r = RealtimeStatusCode.UNKNOWN;
    	}
      realtimeStatus = r;
    } else {
      TransitInfo step = getFirstTransitStep(route);
      if (step != null) {
    	  TransitRouteDetails transitStepDetails = step.proto.transitDetails;
    	  if (transitStepDetails == null) {
    		  transitStepDetails = TransitRouteDetails.DEFAULT_INSTANCE;
    	  }
    	  Address2 arrivalTime = transitStepDetails.departure;
    	  if (arrivalTime == null) {
    		  arrivalTime = Address2.DEFAULT_INSTANCE;
    	  }
        RealtimeStatusCode r = RealtimeStatusCode.fromNumber(arrivalTime.realtimeStatus);
        if (r == null) {
      	  r = RealtimeStatusCode.UNKNOWN;
      	}
        realtimeStatus = r;
      }
    }
    // Unrecognized numbers, an empty leg list with no transit step, or a non-transit route all end
    // as UNKNOWN, so the result is never null.
    return realtimeStatus == null ? RealtimeStatusCode.UNKNOWN : realtimeStatus;
  }
  

  /**
   * A null routeDetails leaves the set unchanged. Otherwise the texts of every notice are added,
   * and because the target is a Set, repeated texts are stored once.
   */
  public static void addAlertNotices(@Nullable RouteDetails routeDetails, Set<String> alertMessages) {
    if (routeDetails != null) {
      if (routeDetails.notices.size() > 0) {
    	  Iterator<Coordinates> i = routeDetails.notices.iterator();
    	  while (i.hasNext()) {
          Coordinates structuredNotice = (Coordinates) i.next();
          alertMessages.addAll(DrivingSideResolver.getNoticeTexts(structuredNotice));
    	  }
      }
    }
  }
  
  @Nullable
  public static IconConfig getIconModel(TransitRouteDetails transitStepDetails) {
    
    String vehicleIcon = null;
    String vehicleText = null;

    // Bit 128 marks the leg as present; without it both icon and text stay null and the method
    // returns null.
    if ((transitStepDetails.presenceBits & 128) == 128) {
    	Leg leg = transitStepDetails.leg;
    	if (leg == null) {
    		leg = Leg.DEFAULT_INSTANCE;
    	}
      TripInfo transitDetails = TransitStepUtil.getTransitDetails(leg);
      if (transitDetails != null) {
    	  // The icon comes from bit 2 and the text from bit 4 of the leg's transit details.
    	  if ((transitDetails.presenceBits & 2) == 2) {
    	  vehicleIcon = transitDetails.icon;
    	  } else {
    		  vehicleIcon = null;
    	  }
      } else {
    	  vehicleIcon = null;
      }
      
      TripInfo vehicleIconTripInfo = TransitStepUtil.getTransitDetails(leg);
      if (vehicleIconTripInfo != null) {
	      if ((vehicleIconTripInfo.presenceBits & 4) == 4) {
	    	  vehicleText = vehicleIconTripInfo.text;
	      } else {
	    	  vehicleText = null;
	      }
	      } else {
	    	  vehicleText = null;
	      }
    }
    // A text without an icon still gives null; only a present icon produces a config, drawn at
    // SVG_LIGHT size.
    return vehicleIcon == null ? null : new IconConfig(vehicleIcon, PixelSize.SVG_LIGHT, false, vehicleText,
        null, (Optional) Optional.absent());
  }
}
