package com.google.android.apps.gmm.intent.util;

import android.net.UrlQuerySanitizer;
import android.text.TextUtils;
import android.util.Base64;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.cf;
import com.google.android.apps.gmm.externalintent.LoggingSourceCodes;
import com.google.android.apps.gmm.externalintent.NavigationRequest;
import com.google.android.apps.gmm.externalintent.RouteAvoidType;
import com.google.android.apps.gmm.externalintent.RouteRequest;
import com.google.android.apps.gmm.externalintent.WaypointType;
import com.google.android.apps.gmm.map.geometry.CoordinateParser;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.streetview.orientation.UserOrientation;
import com.google.common.a.bf;
import com.google.common.a.m;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.maps.entity.ExtraInfoType;
import com.google.maps.api.entity.directions.TravelMode;
import com.google.au.proto2.SessionRecord;
import com.google.ah.counters.Counters;
import com.google.ah.counters.CountersBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Class with static methods for parsing URL parameter values.
 */

public class UrlParams {

  /**
   * Parses a string of the form {@code lat,lng}, or {@code text@lat,lng}
   * representing a latitude and longitude into a latitude-longitude pair.
   *
   * @param sanitizer the sanitizer to get the param from
   * @param paramName name of URL parameter to parse
   * @return the {@code LatLng2}, or {@code null} if the parameter
   *     did not have any value or if it did not have a valid format
   */
  @f.a.a_2
  public static LatLng2 parseLatLngParam(UrlQuerySanitizer sanitizer, String paramName) {
    String value = sanitizer.getValue(paramName);
    if (value != null) {
      // The lat/lng value may be preceded by "...@"; only the part after it is used.
      int atIndex = value.indexOf('@');
      if (atIndex >= 0 && value.length() > (atIndex + 1)) {
        value = value.substring(atIndex + 1);
      }

      // parseLatLng returns null for any value it cannot read, so null here covers both a missing
      // and a malformed parameter.
      return UrlParams.parseLatLng(value);
    } else {
      return null;
    }
  }

  /**
   * Separates the values in a lat/lng.
   */
  private static final en<String> SEPARATORS = en.a(",", " ");

  /**
   * Strings that indicate "north is positive for latitudes" and "south is
   * negative", and their associated signs.
   */
  private static final ev<String, Integer> NORTH_SOUTH_SIGNS =
      ev.a("N", 1, "S", -1);

  /**
   * Strings that indicate "east is positive for longitudes" and "west is
   * negative", and their associated signs.
   */
  private static final ev<String, Integer> EAST_WEST_SIGNS =
      ev.a("E", 1, "W", -1);

  /**
   * Parses a string of the form {@code lat,lng} as a latitude-longitude pair.
   *
   * @param latlng the string to parse
   * @return the {@code LatLng2}, or {@code null} if the parameter
   *     did not have any value or if it did not have a valid format
   */
  @f.a.a_2
  public static LatLng2 parseLatLng(String latlng) {
    if (latlng != null) {
      // Remove a leading "loc:" together with any parentheses.
      String cleaned = latlng.trim();
      if (cleaned.startsWith("loc:")) {
        cleaned = m.a("()").f(cleaned.substring(4));
      }
      try {
        // If the latitude and longitude are separated by neither a comma nor a
        // space, it is invalid.
        int endLat = -1;
        // The comma is tried before the space, and a match at index 0 does not count. Because the
        // string is trimmed, a space is never found at index 0.
        for (String separator : SEPARATORS) {
          endLat = cleaned.indexOf(separator);
          if (endLat > 0) {
            break;
          }
        }
        // This rejects a separator at the start or at the end, so both parts are non-empty.
        // findHemisphereSign depends on that, since it reads the last character.
        if ((endLat <= 0) || (endLat == cleaned.length() - 1)) {
          return null;
        }

        // First part: latitude.
        String latStr = cleaned.substring(0, endLat);
        // The rest of the string is the longitude.
        String lngStr = cleaned.substring(endLat + 1);

        // Take out hemisphere letters (N, S, E, or W), recording their signs.
        String hemiLat = findHemisphereSign(latStr, NORTH_SOUTH_SIGNS);
        // A hemisphere letter counts only as the last character of its part and in either case:
        // "12.5n,3W" gives latitude "12.5" with sign +1 and longitude "3" with sign -1.
        if (hemiLat != null) {
          latStr = latStr.substring(0, latStr.length() - 1);
        }
        String hemiLng = findHemisphereSign(lngStr, EAST_WEST_SIGNS);
        if (hemiLng != null) {
          lngStr = lngStr.substring(0, lngStr.length() - 1);
        }

        // A location of exactly "0,0" is treated as no location.
        if (latStr.equals("0") && lngStr.equals("0")) {
          return null;
        }

        // Parse each part into degrees E6 and apply the hemisphere signs.
        int latE6 = CoordinateParser.parseE6(latStr);
        int lngE6 = CoordinateParser.parseE6(lngStr);
        if (hemiLat != null) {
          // The sign multiplies the parsed value. With degrees E6, "12.5S" gives 12500000 * -1 =
          // -12500000.
          latE6 *= NORTH_SOUTH_SIGNS.get(hemiLat).intValue();
        }

        if (hemiLng != null) {
          lngE6 *= EAST_WEST_SIGNS.get(hemiLng).intValue();
        }

        // This scales back from E6, for example -12500000 * 1e-6 = -12.5 degrees, so precision
        // stops at 1e-6 degrees.
        return new LatLng2(latE6 * 1e-6, lngE6 * 1e-6);
      } catch (NumberFormatException e) {
        return null;
      }
    } else {
      return null;
    }
  }

  /**
   * If the latLngString ends in a hemisphere letter, make sure that it is
   * in the hemisphereSigns map.
   *
   * @param latLngString String that may end in a hemisphere letter.
   * @param hemisphereSigns Map of acceptable hemisphere letters.
   * @return The hemisphere letter, or null if latLngString doesn't end with
   *     an acceptable letter.
   *
   */
  @f.a.a_2
  private static String findHemisphereSign(
      String latLngString,
      Map<String, Integer> hemisphereSigns) {
    // Precondition: latLngString must be non-empty, or substring(-1) throws. Locale.ENGLISH keeps
    // the upper-casing the same whatever the device locale.
    String sign =
        latLngString.substring(latLngString.length() - 1).toUpperCase(Locale.ENGLISH);
    return hemisphereSigns.keySet().contains(sign) ? sign : null;
  }

  /**
   * Parses an integer parameter into an {@code ExtraInfoType}.
   *
   * @param sanitizer the sanitizer to get the param from
   * @param paramName name of URL parameter to parse
   * @return the {@code ExtraInfoType} value, or {@code null} if there was no
   *     such parameter
   */
  @f.a.a_2
  public static ExtraInfoType parseZoomLevel(UrlQuerySanitizer sanitizer, String paramName) {
    ExtraInfoType zoomLevel = null;
    if (sanitizer.hasParameter(paramName)) {
      String value = sanitizer.getValue(paramName);
      try {
        // Integer.parseInt(null) throws NumberFormatException, so a parameter that is present
        // without a value also yields null.
        zoomLevel = ExtraInfoType.forNumber(Integer.parseInt(value));
      } catch (NumberFormatException e) {
        // If the zoom factor could not be parsed, the parameter will be ignored.
      }
    }
    return zoomLevel;
  }

  /**
   * Parses a float parameter, clamped to the range [1, 22].
   *
   * @param sanitizer the sanitizer to get the param from
   * @param paramName name of URL parameter to parse
   * @return the clamped value, or {@code null} if there was no such parameter
   *     or it could not be parsed
   */
  @f.a.a_2
  public static Float parseZoomParam(
      UrlQuerySanitizer sanitizer, String paramName, float minZoom, float maxZoom) {
    Float zoom = null;
    String value = sanitizer.getValue(paramName);
    if (value != null) {
      try {
        // The result is clamped to [1, 22]: "30" gives 22.0 and "0.5" gives 1.0. "NaN" passes
        // through as NaN, because Math.min and Math.max propagate it.
        zoom = Math.max(Math.min(Float.parseFloat(value), 22.0F), 1.0F);
      } catch (NumberFormatException e) {
        // If the value could not be parsed, the parameter will be ignored.
      }
    }
    return zoom;
  }

  /**
   * Parses a boolean sanitizer parameter.
   *
   * @param sanitizer the sanitizer to get the param from
   * @param paramName name of URL parameter to parse
   * @return the parameter as a boolean, or {@code null} if there was no
   *     such parameter
   */
  @f.a.a_2
  public static Boolean parseBooleanParam(UrlQuerySanitizer sanitizer, String paramName) {
    String value = sanitizer.getValue(paramName);
    // Only the exact string "1" is true. "true", "yes" and an empty value all give false, not
    // null.
    return (value != null) ? value.equals("1") : null;
  }

  /**
   * Parses a waypoint parameter, optionally applying an encoded sub-location.
   */
  @f.a.a_2
  public static Waypoint parseWaypoint(UrlQuerySanitizer sanitizer, String addrName, String subName) {
    String daddrValue = sanitizer.getValue(addrName);
    Waypoint waypoint = null;
    if (!bf.a(daddrValue)) {
      // The parsed waypoint is copied into a builder so that encoded sub-location fields can be
      // laid over it.
      PlaceMarkerBuilder builder = new PlaceMarkerBuilder(buildWaypoint(daddrValue));
      if (subName != null) {
        applyWaypointEncoded(subName, builder);
      }
      waypoint = new Waypoint(builder);
    }
    return waypoint;
  }

  /**
   * Parses the specified URL sanitizer parameter, expecting a series of
   * locations separated by the given separator. These may be latitude-longitude
   * pairs, or ordinary address strings. Entries that contain "(...)" or "@...,"
   * are parsed as a location string and thus may contain an optional
   * sub-location component.
   *
   * @param sanitizer the sanitizer to receive the params from
   * @param addrName the param to retrieve the address string from
   * @param paramSeparator the separator that is used between the individual addresses
   * @return the corresponding waypoints
   */
  public static Waypoint[] parseWaypoints(UrlQuerySanitizer sanitizer, String addrName, String paramSeparator) {
    String value = sanitizer.getValue(addrName);
    if (bf.a(value)) {
      return new Waypoint[] {};
    } else {
      // Pattern.quote makes the separator literal. Limit 0 drops trailing empty entries ("a|b||"
      // gives two), but empty entries in the middle are kept and each still becomes a waypoint.
      String[] addresses = value.split(Pattern.quote(paramSeparator), 0);
      List<Waypoint> waypoints = new ArrayList<Waypoint>();
      for (String address : addresses) {
        Waypoint wp = buildWaypoint(address);
        waypoints.add(wp);
      }
      return waypoints.toArray(new Waypoint[waypoints.size()]);
    }
  }

  /*
   * Build a waypoint based on the given String.
   */
  private static Waypoint buildWaypoint(String waypointValue) {
    PlaceMarkerBuilder builder = new PlaceMarkerBuilder();
    ParsedLocation parsed = parseLocationString(waypointValue);
    // A parsed location carries its coordinates and an optional label. Otherwise the raw text
    // serves as both the search query and the display name.
    if (parsed != null) {
      String displayName = parsed.label;
      if (displayName != null) {
        builder.displayName = displayName;
      }
      builder.nameOverridden = false;
      builder.latLng = parsed.latLng;
    } else {
      builder.query = waypointValue;
      builder.displayName = waypointValue;
      builder.nameOverridden = false;
    }
    return new Waypoint(builder);
  }

  /**
   * Applies the given encoded sub-locations to the waypoints with the same
   * index. Waypoints without a matching entry are copied unchanged.
   *
   * @param waypoints the waypoint array to set the sub-locations for
   * @param encodedLocations the encoded sublocations
   */
  public static Waypoint[] applyWaypointNames(Waypoint[] waypoints, String[] encodedLocations) {
    // The result always has the same length as waypoints, and extra encodedLocations entries are
    // ignored. The input array is never written to.
    Waypoint[] newWaypoints = new Waypoint[waypoints.length];
    for (int i = 0; i < waypoints.length; i++) {
      PlaceMarkerBuilder builder = new PlaceMarkerBuilder(waypoints[i]);
      if (i < encodedLocations.length) {
        applyWaypointEncoded(encodedLocations[i], builder);
      }
      newWaypoints[i] = new Waypoint(builder);
    }
    return newWaypoints;
  }

  /**
   * Apply the given encoded status to a waypoint. This makes sure that
   * an exception thrown within the sub-location processing logic does
   * not prevent the waypoint from being evaluated correctly.
   */
  public static void applyWaypointEncoded(String encodedVeLocation, PlaceMarkerBuilder builder) {
    try {
      // Decoding and parsing both happen before any builder field is set, so a malformed string
      // leaves the builder as it was.
      byte[] rawMessage = com.google.common.m.a_2.d.a(encodedVeLocation);
      Counters loc = bk.b(Counters.DEFAULT_INSTANCE, rawMessage);
      // Each value is applied only when its presence bits are set. Coordinates need bits 2 and 4
      // and are E6-scaled, so errors = 12500000 gives latitude 12.5.
      if ((loc.version & 2) == 2 && (loc.version & 4) == 4) {
        builder.latLng = new LatLng2(
            (loc.errors) * 1E-6,
            (loc.retries) * 1E-6);
      }
      // The two-part FeatureId (bits 16 and 32) takes precedence over the single-value form (bit
      // 8). encodePoint writes exactly bits 0x10 and 0x20, so its output is read back through this
      // branch.
      if ((loc.version & 16) == 16 && (loc.version & 32) == 32) {
        builder.featureId = new FeatureId(loc.hits, loc.misses);
      } else {
        if ((loc.version & 8) == 8) {
          builder.featureId = new FeatureId(loc.requests);
        }
      }
    } catch (IllegalArgumentException e) {
      // ignore
    } catch (cf e) {
      // ignore
    }
  }

  /**
   * Parses which waypoint the given parameter refers to.
   *
   * @param sanitizer to retrieve the parameter from
   * @param key the key set in the sanitizer
   * @return {@code WaypointType#SOURCE} for "saddr",
   *         {@code WaypointType#DESTINATION} for "daddr", and
   *         {@code WaypointType#NONE} otherwise.
   */
  public static WaypointType parseTravelMode(UrlQuerySanitizer sanitizer, String key) {

    String value = sanitizer.getValue(key);
    if (bf.a(value)) {
      return WaypointType.NONE;
    } else {
      // Trimming and lower-casing with Locale.US make " DADDR " map to DESTINATION whatever the
      // device locale.
      String lowered = value.trim().toLowerCase(Locale.US);
      return "saddr".equals(lowered) ? WaypointType.SOURCE :
             "daddr".equals(lowered) ? WaypointType.DESTINATION : 
             WaypointType.NONE;
    }
  }

  /**
   * Parses a location string on the format "title@lat,lng" or "lat,lng" or
   * "query@lat,lng" or "query(title)" or "lat,lng(title)".
   *
   * @param location the string to parse
   * @return the parsed location, or {@code null} if it could not be parsed
   */
  @f.a.a_2
  public static ParsedLocation parseLocationString(String location) {
    if (bf.a(location)) {
      return null;
    }
    ParsedLocation parsed = null;
    
    // check if we have (...) and parse accordingly
    if (location.indexOf('(') >= 0 && location.indexOf(')') >= 0) {
      int openP = location.indexOf('(');
      // lastIndexOf lets the label contain ')': "1,2(a (b))" gives the label "a (b)". Text after
      // the last ')' is dropped.
      int closeP = location.lastIndexOf(')');
      
      // now construct display name and location string
      String label = null;
      String locationStr = "";
      if (openP < 0) {
        // no ( found ... just put everything into location string
        label = null;
        locationStr = location;
      } else if (closeP < 0) {
        // no ) found ... ignore open bracket
        label = null;
        locationStr = location;
      } else if (openP < closeP) {
        label = location.substring(openP + 1, closeP).trim();
        locationStr = location.substring(0, openP);
      } else {
        // closing ) comes before opening (... treat as if we have no (...)
        label = null;
        locationStr = location;
      }
      
      // try to parse the lat/lng
      LatLng2 ret = UrlParams.parseLatLng(locationStr);
      
      // if we were able to parse the lat/lng, construct
      if (ret != null) {
        parsed  = new ParsedLocation(label, ret);
      }

      // if we were able to parse, return!
      if (parsed != null) {
        return parsed;
      }
      // else fall back to next case
    }

    // If location format is "title@lat,lng", split it into title and location.
    int delim = location.indexOf('@');
    String title = null;
    if (delim == -1) {
      title = null;
    } else if (delim != 0) {
      title = location.substring(0, delim).trim();
    }
    location = location.substring(delim + 1);
    LatLng2 ret = UrlParams.parseLatLng(location);
    if (ret != null) {
      parsed = new ParsedLocation(title, ret);
    }
    return parsed;
  }

  /**
   * Gets the route request options.
   *
   * @param sanitizer the sanitizer to get the param from
   * @param paramName name of URL parameter to parse
   * @return the route request, or {@code null} if not a valid route request
   */
  @f.a.a_2
  public static RouteRequest parseDirectionsOptions(UrlQuerySanitizer sanitizer, String paramName) {
    String optionsStr = sanitizer.getValue(paramName);
    if (optionsStr != null) {
      Set<RouteAvoidType> avoidances = new HashSet<>();
      TravelMode travelMode = null;
      boolean isIndoor = false;
      // Each character is an independent flag, and a later mode letter overrides an earlier one,
      // so "dw" gives WALK. Letters for avoidances or indoor with no mode letter, or an empty
      // string, give null.
      for (char optionchar : optionsStr.toCharArray()) {
        switch(optionchar) {
          case 'd':
            travelMode = TravelMode.DRIVE;
            break;
          case 'r':
            travelMode = TravelMode.TRANSIT;
            break;
          case 'b':
            travelMode = TravelMode.BICYCLE;
            break;
          case 'w':
            travelMode = TravelMode.WALK;
            break;
          case 'x':
            travelMode = TravelMode.TAXI;
            break;
          case 't':
            avoidances.add(RouteAvoidType.AVOID_TOLLS);
            break;
          case 'f':
            avoidances.add(RouteAvoidType.AVOID_FERRIES);
            break;
          case 'h':
            avoidances.add(RouteAvoidType.AVOID_HIGHWAYS);
            break;
          case 'i':
            isIndoor = true;
            break;
          default:
            // Unknown option. Ignore.
            break;
        }
      }
      return travelMode != null ? new RouteRequest(travelMode, isIndoor, avoidances) : null;
    } else {
      return null;
    }
  }

  /**
   * Parse a route request mode string into a RouteRequest object,
   * otherwise return null.
   *
   * @param modeStr the string containing the route preferences to be parsed.
   */
  @f.a.a_2
  public static RouteRequest parseDirectionsOptionsString(@f.a.a_2 String modeStr) {
    if (modeStr != null) {
      Set<RouteAvoidType> avoidances = new HashSet<RouteAvoidType>();
      TravelMode travelMode = null;
      boolean isIndoor = false;
      // Same rules as parseDirectionsOptions, except that 'l' is also accepted as TWO_WHEELER.
      // Unknown letters are ignored.
      for (char optionchar : modeStr.toCharArray()) {
        switch(optionchar) {
          case 'd':
            travelMode = TravelMode.DRIVE;
            break;
          case 'r':
            travelMode = TravelMode.TRANSIT;
            break;
          case 'b':
            travelMode = TravelMode.BICYCLE;
            break;
          case 'w':
            travelMode = TravelMode.WALK;
            break;
          case 'x':
            travelMode = TravelMode.TAXI;
            break;
          case 't':
            avoidances.add(RouteAvoidType.AVOID_TOLLS);
            break;
          case 'f':
            avoidances.add(RouteAvoidType.AVOID_FERRIES);
            break;
          case 'h':
            avoidances.add(RouteAvoidType.AVOID_HIGHWAYS);
            break;
          case 'i':
            isIndoor = true;
            break;
          case 'l':
            travelMode = TravelMode.TWO_WHEELER;
            break;
        }
      }
      return travelMode != null ? new RouteRequest(travelMode, isIndoor, avoidances) : null;
    } else {
      return null;
    }
  }

  /**
   * Converts the given {@link TravelMode} to the corresponding
   * string used in URL parameters.
   *
   * @param travelMode the travel mode
   * @return the corresponding string
   */
  public static String travelModeToLetter(@f.a.a_2 TravelMode travelMode) {
    if (travelMode == null) {
      return null;
    } else {
      // Any mode not listed, TWO_WHEELER included, becomes "d". Use travelModeToLetterExtended
      // when "l" must survive a round trip through parseDirectionsOptionsString.
      switch (travelMode) {
        case BICYCLE:
          return "b";
        case TRANSIT:
          return "r";
        case WALK:
          return "w";
        case TAXI:
          return "x";
        default:
          return "d";
      }
    }
  }

  /**
   * Converts the given {@link TravelMode} to the corresponding
   * string used in mode/ URL parameters.
   *
   * @param travelMode the travel mode
   * @return the corresponding string
   */
  public static String travelModeToLetterExtended(@f.a.a_2 TravelMode travelMode) {
    if (travelMode == null) {
      return null;
    } else {
      switch (travelMode) {
        case BICYCLE:
          return "b";
        case TRANSIT:
          return "r";
        case WALK:
          return "w";
        case TWO_WHEELER:
          return "l";
        case TAXI:
          return "x";
        default:
          return "d";
      }
    }
  }

  /**
   * Splits the specified URL query parameter in as many parts as it contains
   * with the given delimiter. Other splits than on a fixed string are not
   * supported.
   * 
   * @param sanitizer the sanitizer to get the param from
   * @param paramName name of query parameter
   * @param delimiter delimiter characters
   * @return the parts, or {@code null} if the given parameter does not
   *     have any value
   */
  public static String[] splitParam(UrlQuerySanitizer sanitizer, String paramName, String delimiter) {
    String value = sanitizer.getValue(paramName);
    if (value != null) {
      // Limit -1 keeps trailing empty strings: "a,b," gives ["a", "b", ""] and an empty value
      // gives [""]. parseWaypoints drops them instead.
      String[] temp = value.split(Pattern.quote(delimiter), -1);
      return temp;
    } else {
      return null;
    }
  }

  /**
   * Gets the last point in a list of points separates by commas.
   * 
   * @param sanitizer the sanitizer to get the param from
   * @param paramName name of URL parameter to parse
   * @return the last point in a list of points, or {@code null} if the
   *     parameter was missing or could not be parsed
   */
  @f.a.a_2
  public static FeatureId parseLastPoint(UrlQuerySanitizer sanitizer, String paramName) {
    FeatureId lastPointFeatureId = null;
    String value = sanitizer.getValue(paramName);
    // A value ending in ',' is rejected up front, so the last split entry is never an empty
    // trailing one. Only that last entry is parsed, and earlier entries are not checked.
    if (!bf.a(value)
        && !",".equals(value.substring(value.length() - 1))) {
      String[] points = value.split(",");
      String lastPoint = points[points.length - 1];
      try {
        lastPointFeatureId = FeatureId.parse(lastPoint);
      } catch (IllegalArgumentException e) {
        // Could not parse
      }
    }
    return lastPointFeatureId;
  }

  /**
   * Encodes the given feature id as a base64 encoded location message.
   */
  public static String encodePoint(FeatureId featureId) {
    // Only the two-part fields are set, under bits 0x10 and 0x20, which applyWaypointEncoded turns
    // back into FeatureId(hits, misses). G() is called before every write to b_3, as everywhere in
    // these files; keep that order when adding fields.
    CountersBuilder loc = (CountersBuilder) Counters.DEFAULT_INSTANCE.a(br.e, null);
    long high = featureId.high;
    loc.G();
    Counters highProto = (Counters) loc.b_3;
    highProto.version |= 0x10;
    highProto.hits = high;
    long low = featureId.low;
    loc.G();
    Counters lowProto = (Counters) loc.b_3;
    lowProto.version |= 0x20;
    lowProto.misses = low;
    Counters proto = (Counters) loc.L();
    byte[] bytes = proto.G();
    // applyWaypointEncoded decodes with the one-argument com.google.common.m.a_2.d.a.
    return com.google.common.m.a_2.d.a(bytes, bytes.length);
  }

  /**
   * Parses a parameter of the form {@code lat,lng} into a latitude-longitude
   * pair.
   *
   * @param sanitizer the sanitizer to get the param from
   * @param paramName name of URL parameter to parse
   * @return the {@code LatLng2}, or {@code null} if the parameter
   *     was empty, did not have any value or could not be parsed
   */
  @f.a.a_2
  public static LatLng2 parseLatLngOrNull(UrlQuerySanitizer sanitizer, String paramName) {
    String value = sanitizer.getValue(paramName);
    // Unlike parseLatLngParam, no "text@" prefix is stripped here.
    return bf.a(value) ? null : UrlParams.parseLatLng(value);
  }

  /**
   * Parses a Street View parameter given as five comma separated values
   * {@code [fov],heading,[ignored],zoom,pitch}, where {@code fov} and the
   * third value are ignored.
   *
   * @param sanitizer the sanitizer to get the param from
   * @param paramName name of URL parameter to parse
   * @return a {@code UserOrientation} object, or a default one if the parameter is
   *     missing or invalid
   */
  public static UserOrientation parseStreetViewParams(UrlQuerySanitizer sanitizer, String paramName) {
    String value = sanitizer.getValue(paramName);
    // Limit -1 keeps empty fields, so "a,b,c,d," still counts as five. Each empty field defaults
    // to 0.
    String[] splitParam = value != null ? value.split(Pattern.quote(","), -1) : null;

    if (splitParam != null && splitParam.length == 5) {
      try {
        // fov is ignored
        float heading = !bf.a(splitParam[1]) ? Float.parseFloat(splitParam[1]) : 0;
        float tilt = !bf.a(splitParam[4]) ? Float.parseFloat(splitParam[4]) : 0;
        // Tilt is clamped to [-90, 90] before being negated below.
        tilt = Math.max(-90, Math.min(90, tilt));
        double zoom = !bf.a(splitParam[3]) ? Float.parseFloat(splitParam[3]) : 0;
        // The third argument is 90 / 2^zoom: zoom 0 gives 90, zoom 1 gives 45, zoom 2 gives 22.5.
        // For example, "x,120,y,1,-10" gives heading 120, tilt 10 and 45.
        zoom = Math.pow(2, zoom); // The zoom factor is exponential
        return new UserOrientation(
            heading,
            -tilt, // The tilt is passed negated.
            90 / (float) zoom);
      } catch (NumberFormatException e) {
        // If the parameters could not be parsed, the user orientation will not be set.
      }
    }

    // A missing value, a field count other than five, or any unparsable field all give the default
    // orientation. No partial result is kept.
    return new UserOrientation();
  }

  /**
   * Parses the source code given in the parameter into a logging source.
   *
   * @param sanitizer the sanitizer to get the param from
   * @param paramName name of URL parameter to parse
   * @return the code for the search type, or {@code null} if not specified
   */
  @f.a.a_2
  public static com.google.common.logging.a.b.m parseSearchType(UrlQuerySanitizer sanitizer, String paramName) {
    String sourceCode = sanitizer.getValue(paramName);
    return LoggingSourceCodes.fromSourceCode(sourceCode);
  }
  
  /**
   * Determines if a request is for an offline search based on the source code.
   * 
   * @param request the navigation request object
   * @return {@code true} if offline search, and {@code false} otherwise
   */
  public static boolean isOfflineSearch(NavigationRequest request) {
    // Calling equals on the constant means a null source gives false instead of throwing.
    return com.google.common.logging.a.b.m.GSA_OFFLINE_SEARCH.equals(request.source);
  }

  /**
   * Decodes a URL-safe base64 encoded {@link SessionRecord}.
   *
   * @param encodedValue base64 encoded values
   * @return a decoded {@link SessionRecord} instance if the provided param contains valid data or 
   *     a default instance otherwise.
   */
  public static SessionRecord decodeProtoParam(@f.a.a_2 String encodedValue) {
    SessionRecord sessionRecord;
    // A null or empty value gives the default instance without decoding.
    if (TextUtils.isEmpty(encodedValue)) {
      sessionRecord = SessionRecord.DEFAULT_INSTANCE;
    } else {
      try {
        byte[] rawParam =
            Base64.decode(encodedValue, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        sessionRecord = bk.b(
            SessionRecord.DEFAULT_INSTANCE, rawParam);
      } catch (IllegalArgumentException e) {
        sessionRecord = SessionRecord.DEFAULT_INSTANCE;
      } catch (cf e) {
        sessionRecord = SessionRecord.DEFAULT_INSTANCE;
      }
    }
    return sessionRecord;
  }
}
