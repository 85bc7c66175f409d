// Stand-in for the support library's FragmentManager.FragmentLifecycleCallbacks (short name).
package android.support.v4.app;

import android.os.Bundle;

public abstract class ab {
  /** A fragment was created. */
  public void a(k_2 fragment, Bundle savedInstanceState) {}

  /** A fragment was stopped. */
  public void a(k_2 fragment) {}

  /** A fragment saved its state. */
  public void b(k_2 fragment, Bundle outState) {}

  /** A fragment was destroyed. */
  public void a(z fragmentManager, k_2 fragment) {}
}
