/*
 * Saved view state that carries a SheetState, float offsets and int heights through a Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: superclass
 * state, the state's string form, the float array, then the int array.
 */
package com.google.android.apps.gmm.base.views.expandingscrollview;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.apps.gmm.base.views.sheet.SheetState;

/**
 * Saved view state holding a sheet state together with float and int arrays.
 */
public final class ScrollableSavedState extends View.BaseSavedState {

  public final SheetState scrollState;

  public final float[] scrollOffsets;

  public final int[] childHeights;

  public ScrollableSavedState(
      Parcelable superState, SheetState scrollState, float[] scrollOffsets,
      int[] childHeights) {
    super(superState);
    this.scrollState = scrollState;
    this.scrollOffsets = scrollOffsets;
    this.childHeights = childHeights;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    // The state is written as text and rebuilt with SheetState.parse, so its toString output must
    // be something parse accepts.
    out.writeString(scrollState.toString());
    out.writeFloatArray(scrollOffsets);
    out.writeIntArray(childHeights);
  }

  ScrollableSavedState(Parcel in) {
    super(in);
    scrollState = SheetState.parse(in.readString());
    scrollOffsets = in.createFloatArray();
    childHeights = in.createIntArray();
  }

  /**
   * The Parcel constructor is reached through this creator when the state is restored.
   */
  public static final Parcelable.Creator<ScrollableSavedState> CREATOR = new SavedStateCreator();

}
