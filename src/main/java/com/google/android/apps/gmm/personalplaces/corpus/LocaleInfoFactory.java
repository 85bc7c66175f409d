/*
 * Builds a ServiceInfo from the locale's language code and an integer code found for the time
 * zone's ID, using the UNKNOWN value's code when the lookup returns null.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.maps.proto.ServiceInfo;
import com.google.maps.proto.ServiceInfoBuilder;
import com.google.util.outcome.m;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Creates ServiceInfo protobuf instances from Java language and time zone
 * objects.
 */
final class LocaleInfoFactory {
  static ServiceInfo create(Locale locale, TimeZone timeZone) {
    String languageCode = locale.getLanguage();
    String timeZoneId = timeZone.getID();
    m tzo = m.c.get(timeZoneId);
    if (tzo == null) {
      tzo = m.UNKNOWN;
    }
    int tzInt = tzo.b;
    ServiceInfoBuilder builder = (ServiceInfoBuilder) (bl) ServiceInfo.DEFAULT_INSTANCE.a(br.e, null);
    builder.G();
    ServiceInfo info = (ServiceInfo) builder.b_3;
    if (languageCode == null) {
      throw new NullPointerException();
    }
    // Each field write is paired with its presence bit: 1 marks the language code and 2 marks the
    // time zone.
    info.bitField |= 1;
    info.languageCode = languageCode;
    builder.G();
    info = (ServiceInfo) builder.b_3;
    info.bitField |= 2;
    info.timeZone = tzInt;
    return (ServiceInfo) (bk) builder.L();
  }
}
