/*
 * Creates every ElementType2 value with its number; ElementType2's public constants refer to these
 * same objects, so each number written here is what forNumber matches, what equals compares and
 * what hashCode multiplies. Every call passes (byte) 0 as the second argument, which the
 * constructor ignores. The class is package-private, so code outside the package reaches these
 * values only through ElementType2. A new value needs a constant here, an alias in ElementType2
 * and a number unused by any other constant, since both lookup and equality rely on the number
 * alone.
 */
package com.google.common.logging;

final class ElementTypes {
  /**
   * Constants are listed by name, not by number: this one is 51725 and the next is 30737, so
   * nothing may assume an order linking names to values.
   */
  public static final ElementType2 ABOUT_SUGGESTED_PEOPLE_OVERFLOW_MENU_ITEM =
      new ElementType2(51725, (byte) 0);
  public static final ElementType2 ADD_MESSAGE_FIELD =
      new ElementType2(30737, (byte) 0);
  public static final ElementType2 ADD_RECIPIENT_ROW_ITEM =
      new ElementType2(26275, (byte) 0);
  public static final ElementType2 ALTERNATE_CONTACT_METHOD_ROW_ITEM =
      new ElementType2(25284, (byte) 0);
  public static final ElementType2 AUTOCOMPLETE_CONTACT_ROW_ITEM =
      new ElementType2(25285, (byte) 0);
  public static final ElementType2 AVATAR_SUGGESTION_ITEM =
      new ElementType2(31153, (byte) 0);
  public static final ElementType2 CONTACT_CHIP_DETAILS_DIALOG =
      new ElementType2(28041, (byte) 0);
  public static final ElementType2 CONTACT_CHIP_HIDE_NAME_BUTTON =
      new ElementType2(25289, (byte) 0);
  public static final ElementType2 CONTACT_CHIP_LABEL =
      new ElementType2(25286, (byte) 0);
  public static final ElementType2 CONTACT_CHIP_REMOVE_BUTTON =
      new ElementType2(28039, (byte) 0);
  /**
   * Related names often take neighbouring numbers: 21581 here, 21582 for LOCAL_CONTACT_ROW_ITEM
   * and 21583 to 21586 for the permission buttons, SHOW_MORE_SUGGESTIONS_ITEM and
   * SUGGESTION_ROW_ITEM.
   */
  public static final ElementType2 CONTACT_CHIPS_BAR =
      new ElementType2(21581, (byte) 0);
  public static final ElementType2 CONTACT_PERMISSION_DIALOG =
      new ElementType2(21802, (byte) 0);
  public static final ElementType2 CONTACT_PRE_PERMISSION_DIALOG =
      new ElementType2(21803, (byte) 0);
  public static final ElementType2 DISMISS_BUTTON =
      new ElementType2(25287, (byte) 0);
  /**
   * The edit dialog group occupies 50421 to 50424, but not in name order:
   * EDIT_CONTACT_INVALID_DIALOG takes 50422, between the dialog and its cancel button.
   */
  public static final ElementType2 EDIT_CONTACT_DIALOG =
      new ElementType2(50421, (byte) 0);
  public static final ElementType2 EDIT_CONTACT_DIALOG_CANCEL_BUTTON =
      new ElementType2(50423, (byte) 0);
  public static final ElementType2 EDIT_CONTACT_DIALOG_OK_BUTTON =
      new ElementType2(50424, (byte) 0);
  public static final ElementType2 EDIT_CONTACT_INVALID_DIALOG =
      new ElementType2(50422, (byte) 0);
  public static final ElementType2 EXPAND_CONTACT_BUTTON =
      new ElementType2(25288, (byte) 0);
  public static final ElementType2 FULL_CONTAINER_LANDSCAPE =
      new ElementType2(56968, (byte) 0);
  public static final ElementType2 FULL_CONTAINER_PORTRAIT =
      new ElementType2(56969, (byte) 0);
  public static final ElementType2 IN_APP_TARGET_ICON =
      new ElementType2(31149, (byte) 0);
  /**
   * The invalid-entry dialogs use 48728 to 48730, with the manual-entry dialog at 48730 after the
   * phone-number dialog at 48729.
   */
  public static final ElementType2 INVALID_EMAIL_ADDRESS_DIALOG =
      new ElementType2(48728, (byte) 0);
  public static final ElementType2 INVALID_MANUAL_ENTRY_RECIPIENT_DIALOG =
      new ElementType2(48730, (byte) 0);
  public static final ElementType2 INVALID_PHONE_NUMBER_DIALOG =
      new ElementType2(48729, (byte) 0);
  public static final ElementType2 LOCAL_CONTACT_ROW_ITEM =
      new ElementType2(21582, (byte) 0);
  public static final ElementType2 MAXIMIZED_VIEW =
      new ElementType2(25261, (byte) 0);
  public static final ElementType2 MINIMIZED_VIEW =
      new ElementType2(25262, (byte) 0);
  public static final ElementType2 MONOGRAM_SUGGESTION_ITEM =
      new ElementType2(31154, (byte) 0);
  public static final ElementType2 OVERFLOW_MENU =
      new ElementType2(52892, (byte) 0);
  /**
   * The redirect group spans 29058 to 29060, with the dialog itself in the middle.
   */
  public static final ElementType2 PERMISSIONS_SETTINGS_REDIRECT_CANCEL_BUTTON =
      new ElementType2(29058, (byte) 0);
  public static final ElementType2 PERMISSIONS_SETTINGS_REDIRECT_DIALOG =
      new ElementType2(29059, (byte) 0);
  public static final ElementType2 PERMISSIONS_SETTINGS_REDIRECT_PROCEED_BUTTON =
      new ElementType2(29060, (byte) 0);
  public static final ElementType2 PROCEED_BUTTON =
      new ElementType2(25260, (byte) 0);
  public static final ElementType2 READ_CONTACTS_PERMISSION_ALLOW_BUTTON =
      new ElementType2(21583, (byte) 0);
  public static final ElementType2 READ_CONTACTS_PERMISSION_DENY_BUTTON =
      new ElementType2(21584, (byte) 0);
  public static final ElementType2 READ_CONTACTS_PERMISSION_NEVER_ASK_AGAIN_CHECKED_TOGGLE =
      new ElementType2(31147, (byte) 0);
  public static final ElementType2 READ_CONTACTS_PRE_PERMISSION_ALLOW_BUTTON =
      new ElementType2(26276, (byte) 0);
  public static final ElementType2 READ_CONTACTS_PRE_PERMISSION_DENY_BUTTON =
      new ElementType2(26277, (byte) 0);
  public static final ElementType2 SELECTED_LOCAL_CONTACT_ROW_ITEM =
      new ElementType2(47940, (byte) 0);
  public static final ElementType2 SELECTED_SUGGESTION_ROW_ITEM =
      new ElementType2(31155, (byte) 0);
  public static final ElementType2 SENDKIT_TOOLTIP =
      new ElementType2(31150, (byte) 0);
  public static final ElementType2 SHOW_EXTRA_PHONE_CONTACTS_ITEM =
      new ElementType2(31148, (byte) 0);
  public static final ElementType2 SHOW_MORE_SUGGESTIONS_ITEM =
      new ElementType2(21585, (byte) 0);
  public static final ElementType2 SHOW_PHONE_CONTACTS_ITEM =
      new ElementType2(25290, (byte) 0);
  public static final ElementType2 SUGGESTION_ROW_ITEM =
      new ElementType2(21586, (byte) 0);
  public static final ElementType2 SUGGESTIONS_LIST =
      new ElementType2(21387, (byte) 0);
  /**
   * 55993 and 55393 differ in one digit; as distinct numbers they form separate BY_NUMBER keys and
   * compare unequal.
   */
  public static final ElementType2 THIRD_PARTY_APPS_ROW =
      new ElementType2(55993, (byte) 0);
  public static final ElementType2 THIRD_PARTY_ROW_ITEM =
      new ElementType2(55393, (byte) 0);
  /**
   * The use-anyway group spans 50418 to 50420, with the use-anyway button at 50419 before the edit
   * button at 50420.
   */
  public static final ElementType2 USE_ANYWAY_PHONE_NUMBER_DIALOG =
      new ElementType2(50418, (byte) 0);
  public static final ElementType2
      USE_ANYWAY_PHONE_NUMBER_DIALOG_EDIT_BUTTON =
      new ElementType2(50420, (byte) 0);
  public static final ElementType2
      USE_ANYWAY_PHONE_NUMBER_DIALOG_USE_ANYWAY_BUTTON =
      new ElementType2(50419, (byte) 0);
  public static final ElementType2 WHAT_ABOUT_SUGGESTION_ITEM =
      new ElementType2(31151, (byte) 0);
  public static final ElementType2 WHAT_ABOUT_VIEW =
      new ElementType2(31152, (byte) 0);
}
