/*
 * Host interface adding setListener and setResult, which accepts a null result.
 */
package com.google.android.apps.gmm.base.fragments.host;

import javax.annotation.Nullable;

public interface FragmentCallbacks extends FragmentHost {
  void setListener(FragmentListener listener);
  void setResult(@Nullable Object result);
}
