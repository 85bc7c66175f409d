/*
 * Turns a raw stored value into a Boolean for Flag.get: Boolean objects pass through, strings are
 * tested against two patterns, and anything else yields null.
 */
package com.google.android.libraries.flags;

import com.google.android.c.f_2;

final class BooleanFlag
  extends Flag<Boolean>
{
  BooleanFlag(FlagConfig config, String name, Boolean defaultValue)
  {
    super(config, name, defaultValue);
  }
  
  @Override
  final Boolean parse(Object value)
  {
    if ((value instanceof Boolean)) {
      return (Boolean)value;
    }
    // A string that matches neither pattern falls through to null, so Flag.get moves on to the
    // next source or to the default.
    if ((value instanceof String))
    {
      String text = (String)value;
      if (f_2.c.matcher(text).matches()) {
        return Boolean.valueOf(true);
      }
      if (f_2.b.matcher(text).matches()) {
        return Boolean.valueOf(false);
      }
    }
    String key = super.buildKey(this.config.flagName);
    String valueText = String.valueOf(value);
    new StringBuilder(String.valueOf(key).length() + 28 + String.valueOf(valueText).length()).append("Invalid boolean value for ").append(key).append(": ").append(valueText);
    return null;
  }
}
