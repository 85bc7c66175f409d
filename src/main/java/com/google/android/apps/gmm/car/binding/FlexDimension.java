package com.google.android.apps.gmm.car.binding;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.google.android.libraries.curvular.drawable.av;
import com.google.android.libraries.curvular.drawable.aw;

/**
 * A dimension whose value depends on the size of the screen.
 */
public final class FlexDimension implements av, aw {

  /**
   * A linked list of Dimension values with the size in dp that they apply to,
   * with larger sizes first.
   */
  public FlexDimensionNode root;

  /**
   * Selects which screen dimension the value varies with.
   */
  private final int deviceType;

  /**
   * Constructs a FlexDimension whose default value is the given
   * {@link aw} instance.
   *
   * @param deviceType Selects which screen dimension the value varies with.
   * @param defaultValue The {@link aw} value used as the default.
   */
  public FlexDimension(int deviceType, aw defaultValue) {
    // Zero is the unset value, so it is rejected like a missing argument.
    if (deviceType == 0) {
      throw new NullPointerException();
    } else {
      this.deviceType = deviceType;
    }
    if (defaultValue == null) {
      throw new NullPointerException();
    } else {
      // The default has screenSizeDp 0, so it is always the last node in the chain and matches any
      // non-negative screen size.
      root = new FlexDimensionNode(defaultValue, 0, null);
    }
  }

  @Override
  public final float a(Context context) {
    float dimen = 0.0F;
    float screenSize = (deviceType == DimensionUnit.FIRST
        ? new com.google.android.libraries.curvular.j.z()
        : new com.google.android.libraries.curvular.j.aa()).a(context);
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    FlexDimensionNode node = root;
    // Nodes run from largest to smallest size. dimen is taken before the check, so the last node's
    // value is returned if nothing matches.
    do {
      float targetScreenSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, node.screenSizeDp,
          metrics);
      dimen = node.value.a(context);
      // Continue until the first (largest) screenSize is found that we are greater than or equal to.
      if (screenSize >= targetScreenSizePx) {
        break;
      }
      node = node.next;
    } while (node != null);
    return dimen;
  }

  @Override
  public final int b(Context context) {
    // Truncates toward zero, e.g. 1.9 becomes 1.
    return (int) a(context);
  }

  @Override
  public final int c(Context context) {
    float dimen = a(context);
    // Round to nearest, but never turn a non-zero value into 0.
    int result = (int) (dimen + 0.5F);
    if (result != 0) {
      return result;
    }
    if (dimen == 0.0F) {
      return 0;
    }
    if (dimen > 0.0F) {
      return 1;
    }
    return -1;
  }

  @Override
  public final boolean equals(@f.a.a_2 Object obj) {
    if (!(obj instanceof FlexDimension)) {
      return false;
    }
    FlexDimension that = (FlexDimension) obj;
    // Equal only with the same deviceType and a node chain of the same length with matching values
    // and sizes.
    return that.deviceType == deviceType && (root == null ? that.root == null : root.matchesChain(that.root));
  }

  @Override
  public final int hashCode() {
    // Throws if deviceType is 0, which the constructor already rules out.
    int cum = DimensionUnit.checkNotZero(deviceType);
    FlexDimensionNode node = root;
    int result = cum;
    if (node != null) {
      result = cum * 31 + node.hashCode();
    }
    return result;
  }
}
