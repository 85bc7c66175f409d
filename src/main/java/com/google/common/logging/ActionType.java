/*
 * Defines int-valued code objects, with ten public constants copied from LogEventCodes when the
 * class is initialized. Equality and hashing look only at value, so two instances holding the same
 * number are interchangeable as map keys. toString runs a one-time reflective scan of this class's
 * own public static final ActionType fields, under a lock on valuesByKey, and fills two maps. It
 * then returns the name of the field whose constant equals this instance.
 */
package com.google.common.logging;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

public class ActionType
    implements CodedLevel, Serializable {
  /**
   * Set to true only after the reflective scan has filled both maps, so the scan runs at most
   * once; after class initialization it is read and written only inside the valuesByKey lock.
   */
  private static boolean initialized;
  private static final HashMap<IntPair, ActionType> valuesByKey;
  private static final HashMap<ActionType, Field> fieldsByValue;
  public final int value;
  /**
   * Always 0; the scan keys valuesByKey with the pair (value, 0) to match.
   */
  private final int secondaryValue;
  public static final ActionType firstAction;
  public static final ActionType secondAction;
  public static final ActionType thirdAction;
  public static final ActionType fourthAction;
  public static final ActionType fifthAction;
  public static final ActionType sixthAction;
  public static final ActionType seventhAction;
  public static final ActionType eighthAction;
  public static final ActionType ninthAction;
  public static final ActionType tenthAction;

  private ActionType(int value) {
    this.value = value;
    secondaryValue = 0;
  }

  /**
   * The byte argument is ignored. This package-private form lets same-package code such as
   * LogEventCodes create instances, because the one-argument constructor is private.
   */
  ActionType(int value, byte unused) {
    this(value);
  }

  @Override
  public final int getValue() {
    return value;
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof ActionType
        && this.value == ((ActionType) other).value;
  }

  @Override
  public final int hashCode() {
    // Uses only value, matching equals; for example, value 7 hashes to 217 for every instance
    // holding 7.
    return value * 31;
  }

  @Override
  public final String toString() {
    // The lock object is a static final map, so every instance uses the same monitor and two
    // threads cannot scan at the same time.
    synchronized (valuesByKey) {
      if (!initialized) {
        Field[] fields = ActionType.class.getDeclaredFields();
        int i = 0;
        while (i < fields.length) {
          Field field = fields[i];
          int modifiers = field.getModifiers();
          // All four checks must pass. The private static maps and the int fields fail them, so
          // only the public ActionType constants are recorded.
          if (ActionType.class.equals(field.getType())
              && Modifier.isPublic(modifiers)
              && Modifier.isStatic(modifiers)
              && Modifier.isFinal(modifiers)) {
            try {
              ActionType fieldValue = (ActionType) field.get(null);
              valuesByKey.put(new IntPair(fieldValue.value, 0), fieldValue);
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
    // This value must match one of the constants' values, because only those have an entry here.
    // Lookup is by value equality, so a separately built instance holding the same number prints
    // that constant's field name.
    return fieldsByValue.get(this).getName();
  }

  static {
    initialized = false;
    valuesByKey = new HashMap<>();
    fieldsByValue = new HashMap<>();
    firstAction = LogEventCodes.firstCode;
    secondAction = LogEventCodes.secondCode;
    thirdAction = LogEventCodes.thirdCode;
    fourthAction = LogEventCodes.fourthCode;
    fifthAction = LogEventCodes.fifthCode;
    sixthAction = LogEventCodes.sixthCode;
    seventhAction = LogEventCodes.seventhCode;
    eighthAction = LogEventCodes.eighthCode;
    ninthAction = LogEventCodes.ninthCode;
    tenthAction = LogEventCodes.tenthCode;
  }
}
