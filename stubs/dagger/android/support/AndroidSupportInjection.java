// Stand-in for the injection library's AndroidSupportInjection: injects a support fragment through its
// activity's, else its application's, HasSupportFragmentInjector.
package dagger.android.support;

import android.app.Activity;
import android.support.v4.app.Fragment;
import dagger.android.AndroidInjector;

/**
 * Looks only at the activity and then its application, unlike the library, which first checks each
 * parent fragment of the fragment.
 */
public class AndroidSupportInjection {
  protected AndroidSupportInjection() {}

  public static void inject(Fragment fragment) {
    if (fragment == null) {
      throw new NullPointerException("fragment");
    }
    HasSupportFragmentInjector hasInjector = findHasFragmentInjector(fragment);
    AndroidInjector<Fragment> injector = hasInjector.supportFragmentInjector();
    if (injector == null) {
      throw new NullPointerException(hasInjector.getClass() + ".supportFragmentInjector() returned null");
    }
    injector.inject(fragment);
  }

  private static HasSupportFragmentInjector findHasFragmentInjector(Fragment fragment) {
    Activity activity = fragment.getActivity();
    if (activity instanceof HasSupportFragmentInjector) {
      return (HasSupportFragmentInjector) activity;
    }
    if (activity != null && activity.getApplication() instanceof HasSupportFragmentInjector) {
      return (HasSupportFragmentInjector) activity.getApplication();
    }
    throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getCanonicalName());
  }
}
