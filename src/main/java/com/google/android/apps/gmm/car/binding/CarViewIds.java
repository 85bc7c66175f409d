/*
 * Holds three view ids, each taken from IdGenerator once when the class initializes and fixed
 * after that.
 */
package com.google.android.apps.gmm.car.binding;

import com.google.android.libraries.curvular.IdGenerator;

public final class CarViewIds {
  public static final int viewIdFirst = IdGenerator.generateId();
  public static final int viewIdSecond = IdGenerator.generateId();
  public static final int viewIdThird = IdGenerator.generateId();
}
