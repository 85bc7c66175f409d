/*
 * Converts raw stored values to Long for Flag.get; null signals an unusable value.
 */
package com.google.android.libraries.flags;

final class LongFlag
  extends Flag<Long>
{
  LongFlag(FlagConfig config, String name, Long defaultValue)
  {
    super(config, name, defaultValue);
  }
  
  private final Long parseLong(Object value)
  {
    if ((value instanceof Long)) {
      return (Long)value;
    }
    // Strings must be plain decimal longs such as "42" or "-7"; "4.2" fails and falls through to
    // null.
    if ((value instanceof String)) {
      try
      {
        return Long.valueOf(Long.parseLong((String)value));
      }
      catch (NumberFormatException e) {}
    }
    // Any other type, Integer included, ends here and yields null.
    String key = super.buildKey(this.config.flagName);
    String text = String.valueOf(value);
    new StringBuilder(String.valueOf(key).length() + 25 + String.valueOf(text).length()).append("Invalid long value for ").append(key).append(": ").append(text);
    return null;
  }
  
  @Override
  final Long parse(Object value)
  {
    return parseLong(value);
  }
}
