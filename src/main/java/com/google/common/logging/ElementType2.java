/*
 * Maps numbers to named UI element constants and back. The public constants alias objects made in
 * ElementTypes; on first use, initialize scans this class by reflection and fills BY_NUMBER, keyed
 * by number and reserved value, and FIELDS_BY_ELEMENT, keyed by constant. forNumber looks a number
 * up in the first map and toString reads the field name from the second, and both call initialize
 * before touching either map. Equality and hashing depend on number alone.
 */
package com.google.common.logging;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

public class ElementType2 implements UiElementValue, Serializable {
  /**
   * Returns the constant whose number matches, or null when none does: forNumber(21581) yields
   * CONTACT_CHIPS_BAR and forNumber(1) yields null. The first call pays for the reflective scan.
   */
  @f.a.a_2
  public static ElementType2 forNumber(int _number) {
    return findByNumber(_number);
  }
  /**
   * Each constant is the same object as its twin in ElementTypes; only these public static final
   * fields are scanned, so a value defined only in ElementTypes is never found by forNumber.
   */
  public static final ElementType2 ABOUT_SUGGESTED_PEOPLE_OVERFLOW_MENU_ITEM =
      ElementTypes.ABOUT_SUGGESTED_PEOPLE_OVERFLOW_MENU_ITEM;
  public static final ElementType2 ADD_MESSAGE_FIELD =
      ElementTypes.ADD_MESSAGE_FIELD;
  public static final ElementType2 ADD_RECIPIENT_ROW_ITEM =
      ElementTypes.ADD_RECIPIENT_ROW_ITEM;
  public static final ElementType2 ALTERNATE_CONTACT_METHOD_ROW_ITEM =
      ElementTypes.ALTERNATE_CONTACT_METHOD_ROW_ITEM;
  public static final ElementType2 AUTOCOMPLETE_CONTACT_ROW_ITEM =
      ElementTypes.AUTOCOMPLETE_CONTACT_ROW_ITEM;
  public static final ElementType2 AVATAR_SUGGESTION_ITEM =
      ElementTypes.AVATAR_SUGGESTION_ITEM;
  public static final ElementType2 CONTACT_CHIP_DETAILS_DIALOG =
      ElementTypes.CONTACT_CHIP_DETAILS_DIALOG;
  public static final ElementType2 CONTACT_CHIP_HIDE_NAME_BUTTON =
      ElementTypes.CONTACT_CHIP_HIDE_NAME_BUTTON;
  public static final ElementType2 CONTACT_CHIP_LABEL =
      ElementTypes.CONTACT_CHIP_LABEL;
  public static final ElementType2 CONTACT_CHIP_REMOVE_BUTTON =
      ElementTypes.CONTACT_CHIP_REMOVE_BUTTON;
  public static final ElementType2 CONTACT_CHIPS_BAR =
      ElementTypes.CONTACT_CHIPS_BAR;
  public static final ElementType2 CONTACT_PERMISSION_DIALOG =
      ElementTypes.CONTACT_PERMISSION_DIALOG;
  public static final ElementType2 CONTACT_PRE_PERMISSION_DIALOG =
      ElementTypes.CONTACT_PRE_PERMISSION_DIALOG;
  public static final ElementType2 DISMISS_BUTTON =
      ElementTypes.DISMISS_BUTTON;
  public static final ElementType2 EDIT_CONTACT_DIALOG =
      ElementTypes.EDIT_CONTACT_DIALOG;
  public static final ElementType2 EDIT_CONTACT_DIALOG_CANCEL_BUTTON =
      ElementTypes.EDIT_CONTACT_DIALOG_CANCEL_BUTTON;
  public static final ElementType2 EDIT_CONTACT_DIALOG_OK_BUTTON =
      ElementTypes.EDIT_CONTACT_DIALOG_OK_BUTTON;
  public static final ElementType2 EDIT_CONTACT_INVALID_DIALOG =
      ElementTypes.EDIT_CONTACT_INVALID_DIALOG;
  public static final ElementType2 EXPAND_CONTACT_BUTTON =
      ElementTypes.EXPAND_CONTACT_BUTTON;
  public static final ElementType2 FULL_CONTAINER_LANDSCAPE =
      ElementTypes.FULL_CONTAINER_LANDSCAPE;
  public static final ElementType2 FULL_CONTAINER_PORTRAIT =
      ElementTypes.FULL_CONTAINER_PORTRAIT;
  public static final ElementType2 IN_APP_TARGET_ICON =
      ElementTypes.IN_APP_TARGET_ICON;
  public static final ElementType2 INVALID_EMAIL_ADDRESS_DIALOG =
      ElementTypes.INVALID_EMAIL_ADDRESS_DIALOG;
  public static final ElementType2 INVALID_MANUAL_ENTRY_RECIPIENT_DIALOG =
      ElementTypes.INVALID_MANUAL_ENTRY_RECIPIENT_DIALOG;
  public static final ElementType2 INVALID_PHONE_NUMBER_DIALOG =
      ElementTypes.INVALID_PHONE_NUMBER_DIALOG;
  public static final ElementType2 LOCAL_CONTACT_ROW_ITEM =
      ElementTypes.LOCAL_CONTACT_ROW_ITEM;
  public static final ElementType2 MAXIMIZED_VIEW =
      ElementTypes.MAXIMIZED_VIEW;
  public static final ElementType2 MINIMIZED_VIEW =
      ElementTypes.MINIMIZED_VIEW;
  public static final ElementType2 MONOGRAM_SUGGESTION_ITEM =
      ElementTypes.MONOGRAM_SUGGESTION_ITEM;
  public static final ElementType2 OVERFLOW_MENU =
      ElementTypes.OVERFLOW_MENU;
  public static final ElementType2 PERMISSIONS_SETTINGS_REDIRECT_CANCEL_BUTTON =
      ElementTypes.PERMISSIONS_SETTINGS_REDIRECT_CANCEL_BUTTON;
  public static final ElementType2 PERMISSIONS_SETTINGS_REDIRECT_DIALOG =
      ElementTypes.PERMISSIONS_SETTINGS_REDIRECT_DIALOG;
  public static final ElementType2 PERMISSIONS_SETTINGS_REDIRECT_PROCEED_BUTTON =
      ElementTypes.PERMISSIONS_SETTINGS_REDIRECT_PROCEED_BUTTON;
  public static final ElementType2 PROCEED_BUTTON =
      ElementTypes.PROCEED_BUTTON;
  public static final ElementType2 READ_CONTACTS_PERMISSION_ALLOW_BUTTON =
      ElementTypes.READ_CONTACTS_PERMISSION_ALLOW_BUTTON;
  public static final ElementType2 READ_CONTACTS_PERMISSION_DENY_BUTTON =
      ElementTypes.READ_CONTACTS_PERMISSION_DENY_BUTTON;
  public static final ElementType2 READ_CONTACTS_PERMISSION_NEVER_ASK_AGAIN_CHECKED_TOGGLE =
      ElementTypes.READ_CONTACTS_PERMISSION_NEVER_ASK_AGAIN_CHECKED_TOGGLE;
  public static final ElementType2
      READ_CONTACTS_PRE_PERMISSION_ALLOW_BUTTON =
      ElementTypes.READ_CONTACTS_PRE_PERMISSION_ALLOW_BUTTON;
  public static final ElementType2
      READ_CONTACTS_PRE_PERMISSION_DENY_BUTTON =
      ElementTypes.READ_CONTACTS_PRE_PERMISSION_DENY_BUTTON;
  public static final ElementType2 SELECTED_LOCAL_CONTACT_ROW_ITEM =
      ElementTypes.SELECTED_LOCAL_CONTACT_ROW_ITEM;
  public static final ElementType2 SELECTED_SUGGESTION_ROW_ITEM =
      ElementTypes.SELECTED_SUGGESTION_ROW_ITEM;
  public static final ElementType2 SENDKIT_TOOLTIP =
      ElementTypes.SENDKIT_TOOLTIP;
  public static final ElementType2 SHOW_EXTRA_PHONE_CONTACTS_ITEM =
      ElementTypes.SHOW_EXTRA_PHONE_CONTACTS_ITEM;
  public static final ElementType2 SHOW_MORE_SUGGESTIONS_ITEM =
      ElementTypes.SHOW_MORE_SUGGESTIONS_ITEM;
  public static final ElementType2 SHOW_PHONE_CONTACTS_ITEM =
      ElementTypes.SHOW_PHONE_CONTACTS_ITEM;
  public static final ElementType2 SUGGESTION_ROW_ITEM =
      ElementTypes.SUGGESTION_ROW_ITEM;
  public static final ElementType2 SUGGESTIONS_LIST =
      ElementTypes.SUGGESTIONS_LIST;
  public static final ElementType2 THIRD_PARTY_APPS_ROW =
      ElementTypes.THIRD_PARTY_APPS_ROW;
  public static final ElementType2 THIRD_PARTY_ROW_ITEM =
      ElementTypes.THIRD_PARTY_ROW_ITEM;
  public static final ElementType2 USE_ANYWAY_PHONE_NUMBER_DIALOG =
      ElementTypes.USE_ANYWAY_PHONE_NUMBER_DIALOG;
  public static final ElementType2
      USE_ANYWAY_PHONE_NUMBER_DIALOG_EDIT_BUTTON =
      ElementTypes.USE_ANYWAY_PHONE_NUMBER_DIALOG_EDIT_BUTTON;
  public static final ElementType2
      USE_ANYWAY_PHONE_NUMBER_DIALOG_USE_ANYWAY_BUTTON =
      ElementTypes.USE_ANYWAY_PHONE_NUMBER_DIALOG_USE_ANYWAY_BUTTON;
  public static final ElementType2 WHAT_ABOUT_SUGGESTION_ITEM =
      ElementTypes.WHAT_ABOUT_SUGGESTION_ITEM;
  public static final ElementType2 WHAT_ABOUT_VIEW =
      ElementTypes.WHAT_ABOUT_VIEW;
  /**
   * Keys pair an element's number with its reserved value.
   */
  private static final HashMap<IntPairKey, ElementType2> BY_NUMBER = new HashMap<>();
  /**
   * Lets toString turn a constant back into its Java field name.
   */
  private static final HashMap<ElementType2, Field> FIELDS_BY_ELEMENT = new HashMap<>();
  /**
   * Read and written only while the lock on BY_NUMBER is held.
   */
  private static boolean initialized = false;

  // Builds both lookup maps once from the public static constants of this class.
  private static void initialize() {
    // Every call takes the lock, even after setup, so a thread that sees initialized as true also
    // sees the finished maps.
    synchronized (BY_NUMBER) {
      if (!initialized) {
        // The type and modifier tests skip the two maps, the flag and the private int fields.
        // getDeclaredFields returns no particular order, so two constants sharing a number would
        // leave whichever came last in BY_NUMBER.
        for (Field field : ElementType2.class.getDeclaredFields()) {
          int modifiers = field.getModifiers();
          if (ElementType2.class.equals(field.getType())
              && Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)
              && Modifier.isFinal(modifiers)) {
            try {
              ElementType2 element = (ElementType2) field.get(null);
              BY_NUMBER.put(new IntPairKey(element.number, element.reserved),
                  element);
              FIELDS_BY_ELEMENT.put(element, field);
            } catch (IllegalAccessException e) {
              // The throw leaves initialized false, so a later call scans again over the entries
              // already put.
              throw new RuntimeException(e);
            }
          }
        }
        initialized = true;
      }
    }
  }

  @f.a.a_2
  private static ElementType2 findByNumber(int _number) {
    initialize();
    // The second key part is 0, which matches the reserved value set by every shown constructor;
    // the lookup runs after the lock is released, and initialize writes the maps only before it
    // sets initialized.
    return BY_NUMBER.get(new IntPairKey(_number, 0));
  }

  /**
   * reserved is always 0 for instances built through either constructor.
   */
  private ElementType2(int num) {
    this.number = num;
    this.reserved = 0;
  }

  /**
   * marker is ignored; this package-private form is the one ElementTypes calls, because the
   * one-argument constructor is private.
   */
  ElementType2(int num, byte marker) {
    this(num);
  }

  private final int number;
  private final int reserved;

  @Override
  public final int getNumber() {
    return number;
  }

  @Override
  public final boolean equals(Object obj) {
    // Compares numbers only, so reserved plays no part in equality.
    return (obj instanceof ElementType2) &&
        this.number == ((ElementType2) obj).number;
  }

  @Override
  public final int hashCode() {
    // For CONTACT_CHIPS_BAR this gives 21581 * 31 = 669011; larger products wrap in int
    // arithmetic, and equal numbers still give equal hashes.
    return this.number * 31;
  }

  @Override
  public final String toString() {
    // Returns the field name, for example "CONTACT_CHIPS_BAR" for number 21581, so renaming a
    // field changes this text.
    initialize();
    return FIELDS_BY_ELEMENT.get(this).getName();
  }
}
