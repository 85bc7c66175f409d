/*
 * Supplies the rows of a transit detail view through one getDetailRows call.
 */
package com.google.android.apps.gmm.directions.transitdetails.impl;

import com.google.android.apps.gmm.directions.transitdetails.viewmodel.StepItemModel;

import java.util.List;

interface TransitDetailRowsSource {

  List<StepItemModel> getDetailRows();
}
