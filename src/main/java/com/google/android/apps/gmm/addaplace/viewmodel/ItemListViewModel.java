/*
 * Extends NumericFieldModel with a list of arbitrary view models and a click listener for those
 * items. The resolver pairs it with AddAPlaceFormLayout2.
 */
package com.google.android.apps.gmm.addaplace.viewmodel;

import android.widget.AdapterView;

import com.google.android.apps.gmm.reportaproblem.common.form.NumericFieldModel;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface ItemListViewModel extends NumericFieldModel {

  List<ViewModel> getListItems();

  AdapterView.OnItemClickListener getItemClickListener();
}
