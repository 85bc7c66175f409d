// Stand-in for the injection library's HasSupportFragmentInjector: an activity or application that injects
// the support fragments it hosts.
package dagger.android.support;

import android.support.v4.app.Fragment;
import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
  AndroidInjector<Fragment> supportFragmentInjector();
}
