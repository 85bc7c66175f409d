/*
 * Defines int-valued link targets with two public constants, PRIMARY and SECONDARY, copied from
 * EventCodes. Equality and hashing use only value. toString performs a one-time reflective scan of
 * this class's public static final LinkTarget fields under a lock on valuesByKey. The scan records
 * each constant both by a LinkTargetKey of (value, 0) and by field, then returns the name of the
 * field matching this instance.
 */
package com.google.common.logging;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

public class LinkTarget
    implements CodedLevel, Serializable {
  /**
   * Becomes true once the scan has run, so later toString calls skip the reflection.
   */
  private static boolean initialized;
  private static final HashMap<LinkTargetKey, LinkTarget> valuesByKey;
  private static final HashMap<LinkTarget, Field> fieldsByValue;
  public final int value;
  /**
   * Always 0; it matches the second half of the LinkTargetKey built during the scan.
   */
  private final int secondaryValue;
  public static final LinkTarget PRIMARY;
  public static final LinkTarget SECONDARY;

  private LinkTarget(int value) {
    this.value = value;
    secondaryValue = 0;
  }

  /**
   * The byte argument is ignored; this constructor exists so code in the package, such as
   * EventCodes, can create instances past the private constructor.
   */
  LinkTarget(int value, byte unused) {
    this(value);
  }

  @Override
  public final int getValue() {
    return value;
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof LinkTarget
        && this.value == ((LinkTarget) other).value;
  }

  @Override
  public final int hashCode() {
    // For example, value 3 hashes to 93; this agrees with equals because both read value alone.
    return value * 31;
  }

  @Override
  public final String toString() {
    synchronized (valuesByKey) {
      if (!initialized) {
        Field[] fields = LinkTarget.class.getDeclaredFields();
        int i = 0;
        while (i < fields.length) {
          Field field = fields[i];
          int modifiers = field.getModifiers();
          // Only the two public constants pass these checks; the private static maps do not have
          // type LinkTarget, and the int fields do not either.
          if (LinkTarget.class.equals(field.getType())
              && Modifier.isPublic(modifiers)
              && Modifier.isStatic(modifiers)
              && Modifier.isFinal(modifiers)) {
            try {
              LinkTarget fieldValue = (LinkTarget) field.get(null);
              valuesByKey.put(
                  new LinkTargetKey(fieldValue.value, 0), fieldValue);
              fieldsByValue.put(fieldValue, field);
            } catch (IllegalAccessException e) {
              throw new RuntimeException(e);
            }
          }
          i++;
        }
        initialized = true;
      }
    }
    // The value must equal that of PRIMARY or SECONDARY, the only entries in the map; for example,
    // an instance equal to PRIMARY returns "PRIMARY".
    return fieldsByValue.get(this).getName();
  }

  static {
    initialized = false;
    valuesByKey = new HashMap<LinkTargetKey, LinkTarget>();
    fieldsByValue = new HashMap<LinkTarget, Field>();
    PRIMARY = EventCodes.primaryCode;
    SECONDARY = EventCodes.secondaryCode;
  }
}
