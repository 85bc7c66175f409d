// Stand-in for the support library's LoaderManager.LoaderCallbacks (short name).
package android.support.v4.app;

import android.os.Bundle;
import android.support.v4.a.g_2;

public interface cf<D> {
  /** Makes the loader. */
  g_2<D> a(Bundle args);

  /** A load finished. */
  void a(g_2<D> loader, D data);

  /** The loader was reset. */
  void a();
}
