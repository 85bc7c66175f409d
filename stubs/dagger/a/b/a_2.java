// Stand-in for the injection library's AndroidSupportInjection under its short name: a(fragment) injects it.
package dagger.a.b;

import android.support.v4.app.Fragment;

public final class a_2 extends dagger.android.support.AndroidSupportInjection {
  private a_2() {}

  public static void a(Fragment fragment) {
    inject(fragment);
  }
}
