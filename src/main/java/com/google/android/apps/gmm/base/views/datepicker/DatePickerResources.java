/*
 * Resources whose formatted getString makes a second attempt when an argument does not match its
 * format conversion.
 */
package com.google.android.apps.gmm.base.views.datepicker;

import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.IllegalFormatConversionException;

final class DatePickerResources extends Resources {

  DatePickerResources(AssetManager assets, DisplayMetrics metrics, Configuration config) {
    super(assets, metrics, config);
  }

  @Override
  public String getString(int id, Object... formatArgs) {
    try {
      return super.getString(id, formatArgs);
    } catch (IllegalFormatConversionException e) {
      // On a mismatch, every occurrence of the failing conversion in the raw string becomes %s,
      // and the string is formatted again in the configuration's locale. For example, "%d days"
      // given the argument "3" becomes "%s days" and then "3 days".
      String rawRsrc = super.getString(id);
      String rsrc = rawRsrc.replaceAll("%" + e.getConversion(), "%s");
      return String.format(getConfiguration().locale, rsrc, formatArgs);
    }
  }
}
