/*
 * Package-private formatting settings: an optional locale, the time patterns and the hour display
 * mode.
 */
package com.google.android.apps.gmm.transit.notification;

import com.google.common.base.Optional;

import java.util.Locale;

abstract class TransitFormatSettings {

  abstract Optional<Locale> getLocales();

  abstract TimePatterns getTimePatterns();

  abstract HourDisplayMode getHourDisplayMode();

}
