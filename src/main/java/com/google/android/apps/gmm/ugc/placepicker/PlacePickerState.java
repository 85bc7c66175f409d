package com.google.android.apps.gmm.ugc.placepicker;

/**
 * Represents the state of the PlacePicker in a {@link PlacePickerViewModelImpl}.
 */
final class PlacePickerState {

  /** State when the PlacePicker is neither loading nor containing data. */
  public static final int STATE_IDLE = 1;

  /** State when the PlacePicker is trying to fetch places. */
  public static final int STATE_LOADING = 2;

  /** State when the PlacePicker has failed to fetch places. */
  public static final int STATE_ERROR = 3;

  /** State when the PlacePicker is displaying places. */
  public static final int STATE_LOADED = 4;

  static {
    int[] allStates = {1, 2, 3, 4};
  }

  /**
   * Zero is rejected with an exception. Every other value except IDLE and LOADING returns false,
   * unknown values included.
   */
  public static boolean isIdleOrLoading(int state) {
    if (state == 0) {
      throw new NullPointerException();
    }
    switch (state) {
      case PlacePickerState.STATE_IDLE:
      case PlacePickerState.STATE_LOADING:
        return true;
      default:
        return false;
    }
  }
}
