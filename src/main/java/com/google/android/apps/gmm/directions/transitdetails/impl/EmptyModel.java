package com.google.android.apps.gmm.directions.transitdetails.impl;

import com.google.android.libraries.curvular.ViewModel;

/**
 * An empty view model.
 */
public final class EmptyModel implements ViewModel {
}
