/*
 * Defines int-valued UI element codes with ten public constants, each copied from the matching
 * UiElements constant when the class is initialized. Equality and hashing use only value, so an
 * element is identified by its number alone. toString, on its first call, scans this class's own
 * public static final UiElement fields by reflection while holding the valuesByKey lock. It
 * records each constant by a UiElementKey of (value, 0) and by field, and from then on returns the
 * name of the field whose constant matches this instance. Because the ten numbers are distinct,
 * each one maps to exactly one field name.
 */
package com.google.common.logging;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

public class UiElement
    implements UiElementValue, Serializable {
  /**
   * Flips to true after the first scan, so the reflection runs at most once.
   */
  private static boolean initialized;
  private static final HashMap<UiElementKey, UiElement> valuesByKey;
  private static final HashMap<UiElement, Field> fieldsByValue;
  public final int value;
  /**
   * Always 0; it forms the second half of each UiElementKey built during the scan.
   */
  private final int secondaryValue;
  public static final UiElement ACCOUNT_CREATION_ADD_PHONE_NUMBER_LINK;
  public static final UiElement ACCOUNT_CREATION_CHANGE_PHONE_NUMBER_LINK;
  public static final UiElement ACCOUNT_CREATION_CREATE_ACCOUNT_LINK;
  public static final UiElement ACCOUNT_CREATION_LEARN_MORE_LINK;
  public static final UiElement ACCOUNT_SELECTION_SELECT_ACCOUNT_LINK;
  public static final UiElement ACCOUNT_SELECTION_USE_ANOTHER_ACCOUNT_LINK;
  public static final UiElement ADD_PHONE_NUMBER_VERIFY_LINK;
  public static final UiElement PROVIDER_CONSENT_LEARN_MORE_LINK;
  public static final UiElement PROVIDER_CONSENT_LINK_ACCOUNT_LINK;
  public static final UiElement VERIFY_PHONE_NUMBER_CONTINUE_LINK;

  private UiElement(int value) {
    this.value = value;
    secondaryValue = 0;
  }

  /**
   * The byte argument is ignored; UiElements calls this package-private constructor with 0,
   * because the one-argument form is private.
   */
  UiElement(int value, byte unused) {
    this(value);
  }

  @Override
  public final int getValue() {
    return value;
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof UiElement
        && this.value == ((UiElement) other).value;
  }

  @Override
  public final int hashCode() {
    // For example, value 37019 hashes to 1147589; this agrees with equals because both read value
    // alone.
    return value * 31;
  }

  @Override
  public final String toString() {
    // All instances share this static map as their lock, so only one thread can run the scan at a
    // time.
    synchronized (valuesByKey) {
      if (!initialized) {
        Field[] fields = UiElement.class.getDeclaredFields();
        int i = 0;
        while (i < fields.length) {
          Field field = fields[i];
          int modifiers = field.getModifiers();
          // Only the ten public constants satisfy all four tests; the maps and the int fields have
          // other types.
          if (UiElement.class.equals(field.getType())
              && Modifier.isPublic(modifiers)
              && Modifier.isStatic(modifiers)
              && Modifier.isFinal(modifiers)) {
            try {
              UiElement fieldValue = (UiElement) field.get(null);
              // The key pairs value with 0, for example (37019, 0) for
              // ACCOUNT_CREATION_ADD_PHONE_NUMBER_LINK.
              valuesByKey.put(new UiElementKey(fieldValue.value, 0), fieldValue);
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
    // The value must be one of the ten constants' values. For example, any instance holding 37022
    // returns "VERIFY_PHONE_NUMBER_CONTINUE_LINK".
    return fieldsByValue.get(this).getName();
  }

  static {
    initialized = false;
    valuesByKey = new HashMap<>();
    fieldsByValue = new HashMap<>();
    // Each constant takes the same instance held in UiElements, so the names this class reports
    // come from these fields and not from UiElements.
    ACCOUNT_CREATION_ADD_PHONE_NUMBER_LINK =
    		UiElements.ACCOUNT_CREATION_ADD_PHONE_NUMBER_LINK;
    ACCOUNT_CREATION_CHANGE_PHONE_NUMBER_LINK =
    		UiElements.ACCOUNT_CREATION_CHANGE_PHONE_NUMBER_LINK;
    ACCOUNT_CREATION_CREATE_ACCOUNT_LINK =
    		UiElements.ACCOUNT_CREATION_CREATE_ACCOUNT_LINK;
    ACCOUNT_CREATION_LEARN_MORE_LINK =
    		UiElements.ACCOUNT_CREATION_LEARN_MORE_LINK;
    ACCOUNT_SELECTION_SELECT_ACCOUNT_LINK =
    		UiElements.ACCOUNT_SELECTION_SELECT_ACCOUNT_LINK;
    ACCOUNT_SELECTION_USE_ANOTHER_ACCOUNT_LINK =
    		UiElements.ACCOUNT_SELECTION_USE_ANOTHER_ACCOUNT_LINK;
    ADD_PHONE_NUMBER_VERIFY_LINK =
    		UiElements.ADD_PHONE_NUMBER_VERIFY_LINK;
    PROVIDER_CONSENT_LEARN_MORE_LINK =
    		UiElements.PROVIDER_CONSENT_LEARN_MORE_LINK;
    PROVIDER_CONSENT_LINK_ACCOUNT_LINK =
    		UiElements.PROVIDER_CONSENT_LINK_ACCOUNT_LINK;
    VERIFY_PHONE_NUMBER_CONTINUE_LINK =
    		UiElements.VERIFY_PHONE_NUMBER_CONTINUE_LINK;
  }
}
