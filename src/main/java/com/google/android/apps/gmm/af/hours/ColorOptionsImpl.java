/*
 * Immutable value holding four status colors and a Context, read through the ColorOptionsBase
 * getters. Equality and hashing use all five fields. equals accepts any ColorOptionsBase and
 * compares through its getters, so another implementation with the same values matches this one.
 */
package com.google.android.apps.gmm.af.hours;

import android.content.Context;

final class ColorOptionsImpl extends ColorOptionsBase {
  private final int closedColor;
  private final int closingSoonColor;
  private final int openColor;
  private final int futureOpenColor;
  private final Context context;

  ColorOptionsImpl(
      int closedColor, int closingSoonColor, int openColor, int futureOpenColor, Context context) {
    this.closedColor = closedColor;
    this.closingSoonColor = closingSoonColor;
    this.openColor = openColor;
    this.futureOpenColor = futureOpenColor;
    this.context = context;
  }

  @Override
  public int getClosedColor() {
    return closedColor;
  }

  @Override
  public int getClosingSoonColor() {
    return closingSoonColor;
  }

  @Override
  public int getOpenColor() {
    return openColor;
  }

  @Override
  public int getFutureOpenColor() {
    return futureOpenColor;
  }

  @Override
  public Context getContext() {
    return context;
  }

  @Override
  public String toString() {
    return "ColorOptions{"
        + "closedColor=" + closedColor + ", "
        + "closingSoonColor=" + closingSoonColor + ", "
        + "openColor=" + openColor + ", "
        + "futureOpenColor=" + futureOpenColor + ", "
        + "context=" + context
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares this object's fields against the other's getters, not its fields. Context is
    // compared with Context.equals.
    if (o instanceof ColorOptionsBase) {
      ColorOptionsBase that = (ColorOptionsBase) o;
      return (this.closedColor == that.getClosedColor())
          && (this.closingSoonColor == that.getClosingSoonColor())
          && (this.openColor == that.getOpenColor())
          && (this.futureOpenColor == that.getFutureOpenColor())
          && (this.context.equals(that.getContext()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in declaration order: multiply by 1000003, then XOR the next field, with
    // int overflow wrapping. Field order therefore matters. Swapping the closed and open colors
    // generally gives a different hash. Objects equal under equals always hash equally.
    int h = 1;
    h *= 1000003;
    h ^= closedColor;
    h *= 1000003;
    h ^= closingSoonColor;
    h *= 1000003;
    h ^= openColor;
    h *= 1000003;
    h ^= futureOpenColor;
    h *= 1000003;
    h ^= context.hashCode();
    return h;
  }
}
