/*
 * Builds a fragment by reflection through its class's no-arg constructor. The arguments bundle is
 * passed to f only when it is non-null.
 */
package com.google.android.apps.gmm.base.fragments.host;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class FragmentFactory {
  @Inject public FragmentFactory() {}

  public static <T extends Fragment> T instantiate(Class<T> fragmentClass,
      @Nullable Bundle arguments) {
    try {
      // getDeclaredConstructor finds the no-arg constructor at any visibility; newInstance throws
      // IllegalAccessException if that constructor is not accessible.
      Constructor<T> fragmentConstructor = fragmentClass.getDeclaredConstructor();
      T fragment = fragmentConstructor.newInstance();
      if (arguments != null) {
        fragment.f(arguments);
      }
      return fragment;
    } catch (NoClassDefFoundError | IllegalAccessException | InstantiationException
        | InvocationTargetException | NoSuchMethodException e) {
      // Reflection failures and a NoClassDefFoundError are all wrapped, with the cause kept, into
      // one RuntimeException naming the class.
      throw new RuntimeException(
          String.valueOf(fragmentClass.getSimpleName()).concat(" must have a public no-arg constructor"), e);
    }
  }
}
