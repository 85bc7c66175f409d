/*
 * Lists 26 template constants numbered 0 to 25, with each number matching its ordinal, and offers
 * lookups by name and by number. forNumber backs StringTemplateVerifier, which Action's du array
 * receives through internalGetVerifier. A number therefore counts as valid exactly when forNumber
 * maps it.
 */
package com.google.abuse.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum StringTemplate implements bv {
  UNKNOWN_STRING_TEMPLATE(0),
  REPORT_ABUSE_HEADER(1),
  BACK_BUTTON(2),
  CANCEL_BUTTON(3),
  SUBMIT_BUTTON(4),
  OKAY_BUTTON(5),
  INITIAL_HEADER(6),
  ADDITIONAL_ACTIONS_HEADER(7),
  UNDO_HEADER(8),
  ADDITIONAL_MESSAGE_HEADER(9),
  ADDITIONAL_ACTIONS_NO_REPORT_HEADER(10),
  ADDITIONAL_MESSAGE_NO_REPORT_HEADER(11),
  ADDITIONAL_MESSAGE_PENDING_REPORT_HEADER(12),
  CONTENT_HIDDEN_HEADER(13),
  ERROR_HEADER(14),
  UNDO_BUTTON(15),
  FINISH_REPORTING_BUTTON(16),
  ERROR_BUTTON(17),
  NO_ADDITIONAL_ACTION_BUTTON(18),
  NEXT_BUTTON(19),
  HARMONIA_NO_LEGAL_INITIAL_HEADER_OVERRIDE(20),
  HARMONIA_NO_LEGAL_NO_REPORT_HEADER_OVERRIDE(21),
  HARMONIA_WITH_LEGAL_NO_REPORT_HEADER_OVERRIDE(22),
  HARMONIA_UNDO_HEADER_OVERRIDE(23),
  SOCIETY_NO_REPORT_HEADER_OVERRIDE(24),
  SOCIETY_UNDO_HEADER_OVERRIDE(25),
  ;

  @java.lang.Override
  public final int a() {
    // Returns the number fixed at construction, not the ordinal, so reordering constants would not
    // change what a() reports.
    return number;
  }

  public final int number;

  private StringTemplate(int number) {
    this.number = number;
  }

  /**
   * Enum.valueOf needs the exact constant name: an unknown name throws IllegalArgumentException,
   * and a null name throws NullPointerException.
   */
  public static StringTemplate forName(String name) {
    return Enum.valueOf(StringTemplate.class, name);
  }

  /**
   * Returns null for any number outside 0 to 25, such as 26 or -1. A new constant must also get a
   * case here, or the verifier rejects its number.
   */
  public static StringTemplate forNumber(int number) {
    switch (number) {
      case 0: return UNKNOWN_STRING_TEMPLATE;
      case 1: return REPORT_ABUSE_HEADER;
      case 2: return BACK_BUTTON;
      case 3: return CANCEL_BUTTON;
      case 4: return SUBMIT_BUTTON;
      case 5: return OKAY_BUTTON;
      case 6: return INITIAL_HEADER;
      case 7: return ADDITIONAL_ACTIONS_HEADER;
      case 8: return UNDO_HEADER;
      case 9: return ADDITIONAL_MESSAGE_HEADER;
      case 10: return ADDITIONAL_ACTIONS_NO_REPORT_HEADER;
      case 11: return ADDITIONAL_MESSAGE_NO_REPORT_HEADER;
      case 12: return ADDITIONAL_MESSAGE_PENDING_REPORT_HEADER;
      case 13: return CONTENT_HIDDEN_HEADER;
      case 14: return ERROR_HEADER;
      case 15: return UNDO_BUTTON;
      case 16: return FINISH_REPORTING_BUTTON;
      case 17: return ERROR_BUTTON;
      case 18: return NO_ADDITIONAL_ACTION_BUTTON;
      case 19: return NEXT_BUTTON;
      case 20: return HARMONIA_NO_LEGAL_INITIAL_HEADER_OVERRIDE;
      case 21: return HARMONIA_NO_LEGAL_NO_REPORT_HEADER_OVERRIDE;
      case 22: return HARMONIA_WITH_LEGAL_NO_REPORT_HEADER_OVERRIDE;
      case 23: return HARMONIA_UNDO_HEADER_OVERRIDE;
      case 24: return SOCIETY_NO_REPORT_HEADER_OVERRIDE;
      case 25: return SOCIETY_UNDO_HEADER_OVERRIDE;
      default: return null;
    }
  }

  /**
   * Hands out the one shared StringTemplateVerifier instance rather than creating a new object on
   * each call.
   */
  public static bx internalGetVerifier() {
    return StringTemplateVerifier.INSTANCE;
  }
}
