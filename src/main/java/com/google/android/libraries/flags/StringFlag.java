/*
 * Accepts only String raw values; any other type yields null so Flag.get tries the next source.
 */
package com.google.android.libraries.flags;

final class StringFlag
  extends Flag<String>
{
  StringFlag(FlagConfig config, String name, String defaultValue)
  {
    super(config, name, defaultValue);
  }
  
  @Override
  final String parse(Object value)
  {
    if ((value instanceof String)) {
      return (String)value;
    }
    return null;
  }
}
