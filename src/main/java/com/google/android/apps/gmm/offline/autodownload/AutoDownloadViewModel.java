/*
 * Contract the auto-download layout binds: a title string plus the dismiss and confirm actions
 * wired to its buttons.
 */
package com.google.android.apps.gmm.offline.autodownload;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface AutoDownloadViewModel extends ViewModel {
  String getTitle();

  DefaultInstanceHolder dismissDialog();

  DefaultInstanceHolder confirm();
}
