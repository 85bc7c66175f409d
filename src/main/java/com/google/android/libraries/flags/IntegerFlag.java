/*
 * Converts raw stored values to Integer for Flag.get and returns null for anything it cannot
 * convert.
 */
package com.google.android.libraries.flags;

final class IntegerFlag
  extends Flag<Integer>
{
  IntegerFlag(FlagConfig config, String name, Integer defaultValue)
  {
    super(config, name, defaultValue);
  }
  
  private final Integer parseInteger(Object value)
  {
    if ((value instanceof Integer)) {
      return (Integer)value;
    }
    if ((value instanceof Long)) {
      // Long values are narrowed with intValue, which keeps only the low 32 bits: 4294967297L
      // becomes 1.
      return Integer.valueOf(((Long)value).intValue());
    }
    if ((value instanceof String)) {
      try
      {
        return Integer.valueOf(Integer.parseInt((String)value));
      }
      catch (NumberFormatException e) {}
    }
    // Reached for unparsable strings and for other types; the null result sends Flag.get to the
    // next source.
    String key = super.buildKey(this.config.flagName);
    String text = String.valueOf(value);
    new StringBuilder(String.valueOf(key).length() + 24 + String.valueOf(text).length()).append("Invalid int value for ").append(key).append(": ").append(text);
    return null;
  }
  
  @Override
  final Integer parse(Object value)
  {
    return parseInteger(value);
  }
}
