package com.google.common.logging;

/**
 * Creates the ten UiElement instances that UiElement's public constants copy, each built with a
 * distinct number and the ignored byte 0. This package-private class is where the numbers are
 * assigned.
 */
final class UiElements {

  /**
   * The number is stored as is in value; the byte argument only picks the package-private
   * constructor.
   */
  public static final UiElement ACCOUNT_CREATION_ADD_PHONE_NUMBER_LINK = new UiElement(37019, (byte) 0);

  public static final UiElement ACCOUNT_CREATION_CHANGE_PHONE_NUMBER_LINK = new UiElement(37018, (byte) 0);

  public static final UiElement ACCOUNT_CREATION_CREATE_ACCOUNT_LINK = new UiElement(37017, (byte) 0);

  public static final UiElement ACCOUNT_CREATION_LEARN_MORE_LINK = new UiElement(37020, (byte) 0);

  public static final UiElement ACCOUNT_SELECTION_SELECT_ACCOUNT_LINK = new UiElement(36402, (byte) 0);

  public static final UiElement ACCOUNT_SELECTION_USE_ANOTHER_ACCOUNT_LINK = new UiElement(36403, (byte) 0);

  public static final UiElement ADD_PHONE_NUMBER_VERIFY_LINK = new UiElement(37021, (byte) 0);

  public static final UiElement PROVIDER_CONSENT_LEARN_MORE_LINK = new UiElement(37016, (byte) 0);

  public static final UiElement PROVIDER_CONSENT_LINK_ACCOUNT_LINK = new UiElement(37015, (byte) 0);

  public static final UiElement VERIFY_PHONE_NUMBER_CONTINUE_LINK = new UiElement(37022, (byte) 0);
}
