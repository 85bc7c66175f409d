/*
 * Notification event actions, each with a fixed number. Includes a lookup from number to constant
 * and a verifier that accepts only known numbers.
 */
package com.google.android.apps.gmm.notification.events.log.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum ActionType implements bv {
  UNKNOWN(0),
  CLICKED(1),
  DISMISSED(2),
  CONVERTED(3),
  SHOWN(4);

  /**
   * Numbers 0 to 4 map to constants; any other number, such as 7 or -1, yields null, and
   * ActionTypeVerifier treats null as invalid.
   */
  public static ActionType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return CLICKED;
      case 2: return DISMISSED;
      case 3: return CONVERTED;
      case 4: return SHOWN;
      default:
	return null;
    }
  }

  public static bx internalGetValueMap() {
    return ActionTypeVerifier.instance;
  }

  @Override
  public final int a() {
    return number;
  }

  ActionType(int value) {
    number = value;
  }

  public final int number;
}
