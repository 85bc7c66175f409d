package com.google.android.apps.gmm.ugc.tasks.nearby.proto;

import com.google.ag.bv;
import com.google.ag.bx;

/** How a task candidate was selected. */
public enum SelectionSource implements bv {
  DEFAULT( 0 ),
  USER_SELECTED( 1 ),
  USER_UNSELECTED( 2 );

  private final int value;

  private SelectionSource(int value)
  {
    this.value = value;
  }

  public static SelectionSource forNumber(int value) {
    SelectionSource result = null;
    switch (value) {
      case 0:
        result = DEFAULT;
        break;
      case 1:
        result = USER_SELECTED;
        break;
      case 2:
        result = USER_UNSELECTED;
        break;
      default:
        result = null;
        break;
    }
    return result;
  }

  public static bx internalGetVerifier() {
    return SelectionSourceVerifier.INSTANCE;
  }

  @Override
  public final int a() {
    return this.value;
  }
}
