package com.google.android.apps.gmm.ugc.tasks.nearby.view;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/** The view model of the nearby task layout. */
public interface NearbyTaskView extends di {
  public abstract dk getLayout();
}
