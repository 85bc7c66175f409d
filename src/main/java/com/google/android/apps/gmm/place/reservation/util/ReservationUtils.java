package com.google.android.apps.gmm.place.reservation.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.Disclaimer;
import com.google.maps.proto.WebLink;
import com.google.maps.proto.ModuleProvider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Static utility functions for reservations messages. */
public class ReservationUtils {
  /**
   * This instance is shared by all callers, and SimpleDateFormat keeps mutable parse state, so
   * calls must not overlap. Parsing uses the device's default time zone and is lenient, so
   * out-of-range fields roll over.
   */
  public static final SimpleDateFormat isoDateFormat = new SimpleDateFormat(
      "yyyy-MM-dd'T'HH:mm",
      Locale.getDefault());

  /**
   * Parses a date-time string in the form yyyy-MM-dd'T'HH:mm.
   *
   * @param dateTime text to parse into a date
   * @return an object representing the parsed Date, or null if the text can't be parsed.
   */
  public static Date parseDate(String dateTime) {
    Date result = null;
    try {
      // Text after the minutes is ignored; only text that fails to parse from its start gives
      // null.
      result = isoDateFormat.parse(dateTime);
    } catch (ParseException e1) {
      // Unparseable text yields null.
    }
    return result;
  }

  /** Converts a list of disclaimers into a formatted CharSequence. */
  public static CharSequence buildDisclaimerText(List<Disclaimer> disclaimers, Context context) {
    SpannableStringBuilder result = new SpannableStringBuilder();
    for (Disclaimer input : disclaimers) {
      // Presence bits: 0x1 for the text, 0x2 for the link.
      if ((input.bitField & 0x1) != 0) {
        result.append(input.text);
      }
      if ((input.bitField & 0x2) == 0x2) {
        // The span covers only this link text and starts after anything already appended.
        int start = result.toString().length();
        result.append((input.link != null ? input.link : WebLink.DEFAULT_INSTANCE).text);
        result.setSpan(new ColoredUrlSpan((input.link != null ? input.link : WebLink.DEFAULT_INSTANCE).url, context),
            start, result.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
    return result;
  }

  /** Creates a common data provider object with UE3 params */
  public static Ue3LoggingParams buildUe3Params(
      ModuleProvider chip, String ei, EventCode eventCode) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    builder.serverEi = ei;
    builder.serverVed = chip.ved;
    Ue3LoggingParams dataProvider = builder.build();
    // Logs only when all three checks hold; the params are returned either way.
    boolean anyNullFields = bf.a(dataProvider.serverEi) &&
                            bf.a(dataProvider.serverVed) &&
                            (dataProvider.clientLeafVe == null);
    if (anyNullFields) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return dataProvider;
  }

}
