/*
 * Supplies the category rows shown in the confirmation list; CategoryItemLayout binds each row.
 */
package com.google.android.apps.gmm.addaplace.viewmodel;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface CategoryListModel extends ViewModel {

  List<ExtendedItem> getCategories();
}
