package com.google.android.apps.gmm.directions.transitdetails.viewmodel;

import com.google.android.libraries.curvular.di;

/** View model that represents a view with no content. */
public interface EmptyModel extends di {
}
