// Stand-in for the Android support library's saved state of a view that keeps its parent class's state.
package android.support.v4.view;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
  /** The state of the parent view class; written first, read back first. */
  public final Parcelable superState;

  protected a_2(Parcelable superState) {
    if (superState == null) {
      throw new IllegalArgumentException("superState must not be null");
    }
    this.superState = superState;
  }

  protected a_2(Parcel source, ClassLoader loader) {
    Parcelable state = source.readParcelable(loader);
    this.superState = state != null ? state : android.view.AbsSavedState.EMPTY_STATE;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(superState, flags);
  }
}
