/*
 * List contract whose content is GroupModel entries, each holding ItemBase children. The interface
 * does not tie getCount or isEmpty to the size of getItems, so implementations supply each one
 * separately.
 */
package com.google.android.apps.gmm.base.viewmodel.list;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.viewmodel.item.GroupModel;
import com.google.android.apps.gmm.base.views.pager.PageSelectionView;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.Dimension;

import java.util.List;

import javax.annotation.Nullable;

public interface ListModel extends ViewModel {
    List<GroupModel> getItems();
    Integer getCount();
    Boolean isEmpty();
    Dimension getLayout();
    @Nullable
    PageSelectionView getHeader();
    Ue3LoggingParams getSpacing();
}
