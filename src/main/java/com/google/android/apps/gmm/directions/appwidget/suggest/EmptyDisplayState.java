package com.google.android.apps.gmm.directions.appwidget.suggest;

import com.google.android.libraries.curvular.ViewModel;

/** No-op view model. */
final class EmptyDisplayState implements ViewModel {}
