package com.google.android.libraries.social.sendkit.core;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

/** Helper class. */
public final class CountryResolver {

  /** Get country code. */
  public static String getCountryCode(Context context) {
    TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    String countryCode;
    // The manager can be null, and the SIM country can be empty; either case falls back to the
    // locale.
    if (manager != null && !TextUtils.isEmpty(manager.getSimCountryIso())) {
      // Country of the SIM card.
      countryCode = new Locale(Locale.getDefault().getLanguage(), manager.getSimCountryIso())
          .getCountry();
    } else {
      // Without a SIM country, fall back to the default locale's country.
      countryCode = Locale.getDefault().getCountry();
    }
    // The Locale constructor upper-cases the country, so SIM ISO "us" gives "US". The fallback can
    // be "" when the default locale has no country.
    return countryCode;
  }
}
