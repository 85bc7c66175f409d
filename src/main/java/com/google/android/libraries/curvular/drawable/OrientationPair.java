/*
 * Holds four values of one type and returns one of them according to the current device
 * configuration. The constructor fixes all four values. Each call to select reads the orientation
 * and a tablet check from the context's resources, so the result follows configuration changes.
 * Equality and hashing cover all four values in the same order.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.content.res.Configuration;

import com.google.android.libraries.curvular.ViewModelBinder;

import java.util.Arrays;

/**
 * Data object containing multiple objects. The selection of the specific object
 * depends on the client orientation and device type.
 */
public class OrientationPair<T> implements Decorable {

  /**
   * The start values are chosen when the configuration is not a tablet, and the end values when it
   * is.
   */
  private final T portraitStart;
  private final T landscapeStart;
  private final T portraitEnd;
  private final T landscapeEnd;

  protected OrientationPair(T portraitStart, T landscapeStart,
      T portraitEnd, T landscapeEnd) {
    this.portraitStart = portraitStart;
    this.landscapeStart = landscapeStart;
    this.portraitEnd = portraitEnd;
    this.landscapeEnd = landscapeEnd;
  }

  @Override
  public final boolean equals(@f.a.a_2 Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrientationPair) {
      OrientationPair<?> that = (OrientationPair<?>) o;
      return com.google.common.a.ba.a(this.portraitStart, that.portraitStart)
          && com.google.common.a.ba.a(this.landscapeStart, that.landscapeStart)
          && com.google.common.a.ba.a(this.portraitEnd, that.portraitEnd)
          && com.google.common.a.ba.a(this.landscapeEnd, that.landscapeEnd);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes the four values in the order equals compares them, so equal pairs get equal hashes.
    return Arrays.hashCode(
        new Object[]{this.portraitStart, this.landscapeStart, this.portraitEnd, this.landscapeEnd});
  }

  public final T select(Context context) {
    Configuration configuration = context.getResources().getConfiguration();
    int orientation = configuration.orientation;
    boolean isTablet = ViewModelBinder.isTabletConfiguration(configuration);
    if (isTablet) {
      // Any orientation other than portrait, including an undefined one, takes the landscape
      // value; for example, a tablet in portrait returns portraitEnd.
      return orientation == Configuration.ORIENTATION_PORTRAIT ? portraitEnd : landscapeEnd;
    } else {
      return orientation == Configuration.ORIENTATION_PORTRAIT ? portraitStart : landscapeStart;
    }
  }
}
