/*
 * View model that supplies the name rows PersonCardListBinder adds to its adapter.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface PersonCardListModel extends ViewModel {
    List<PersonCardNameModel> getItems();
}
