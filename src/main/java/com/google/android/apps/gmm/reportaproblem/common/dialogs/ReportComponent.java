package com.google.android.apps.gmm.reportaproblem.common.dialogs;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/** Fragments component for Report a problem fragments. */
public interface ReportComponent extends FragmentComponent {

  /** Injects a {@link NotSupportedFragment} object. */
  void inject(NotSupportedFragment fragment);

}
