/*
 * Reads the activity's fragment back stack by entry name: the top fragment, a class's position
 * counted from the top, and the name at a position, with 0 meaning the top entry. Static helpers
 * pop a given host's entry by the name AppModule.tagFor builds from its class and type.
 */
package com.google.android.apps.gmm.base.fragments.host;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class FragmentStack {
  public final FragmentManager manager;

  @Inject
  public FragmentStack(FragmentActivity activity) {
    this.manager = activity.a.a.c;
  }

  /**
   * The static helpers read u_3 from the host's fragment and do nothing when it is null or its g()
   * returns true. popTopFragment and popBackStackTo both call a(name, flag) and differ only in the
   * flag, 1 versus 0; popTopFragmentImmediately calls b(name, 1).
   */
  public static void popTopFragment(FragmentHost fragment) {
    FragmentManager fm = fragment.getFragment().u_3;
    if (fm != null && !fm.g()) {
      fragment.getFragment().u_3.a(
          AppModule.tagFor(fragment.getFragment().getClass(), fragment.getFragmentType()), 1);
    }
  }

  public static void popTopFragmentImmediately(FragmentHost fragment) {
    FragmentManager fm = fragment.getFragment().u_3;
    if (fm != null && !fm.g()) {
      fragment.getFragment().u_3.b(
          AppModule.tagFor(fragment.getFragment().getClass(), fragment.getFragmentType()), 1);
    }
  }

  public static void popBackStackTo(FragmentHost fragment) {
    FragmentManager fm = fragment.getFragment().u_3;
    if (fm != null && !fm.g()) {
      fragment.getFragment().u_3.a(
          AppModule.tagFor(fragment.getFragment().getClass(), fragment.getFragmentType()), 0);
    }
  }

  /**
   * Returns null for an empty stack, or when the top name ends in neither suffix.
   */
  @Nullable
  public final android.support.v4.app.k_2 getCurrentFragment() {
    int backStackEntryCount = manager.e();
    FragmentManager.BackStackEntry backStackEntry = backStackEntryCount > 0
        ? manager.d((backStackEntryCount - 1)) : null;
    String stackName = backStackEntry == null ? "" : backStackEntry.h();
    android.support.v4.app.k_2 topFragment = null;
    if (stackName.endsWith(AppModule.ACTIVITY_FRAGMENT.suffix)) {
      topFragment = manager.a(AppModule.ACTIVITY_FRAGMENT.suffix);
    } else if (stackName.endsWith(AppModule.DIALOG_FRAGMENT.suffix)) {
      topFragment = manager.a(AppModule.DIALOG_FRAGMENT.suffix);
    }
    return topFragment;
  }

  /**
   * Position counts from the top. With entries A, B, C pushed in that order, C is 0 and a class
   * whose name begins B's entry gives 1; the result is -1 when none match.
   */
  public final int indexOfFragment(Class<?> clazz) {
    int backStackSize = manager.e();
    for (int i = 0; i < backStackSize; ++i) {
      int backStackEntryCount = manager.e();
      FragmentManager.BackStackEntry backStackEntry = backStackEntryCount > i
          ? manager.d((backStackEntryCount - i - 1)) : null;
      String stackName = backStackEntry == null ? "" : backStackEntry.h();
      if (stackName.startsWith(clazz.getName())) {
        return i;
      }
    }
    return -1;
  }

  /**
   * An index at or past the stack size yields an empty string.
   */
  public final String getTagAt(int index) {
    int backStackEntryCount = manager.e();
    FragmentManager.BackStackEntry backStackEntry = backStackEntryCount > index
        ? manager.d((backStackEntryCount - index - 1)) : null;
    return backStackEntry == null ? "" : backStackEntry.h();
  }
}
