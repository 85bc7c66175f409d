/*
 * Data a view bound to the hidden-sharers screen reads: the toolbar configuration and one view
 * model per hidden sharer.
 */
package com.google.android.apps.gmm.locationsharing.ui.hiddensharers;

import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface HiddenSharersModel2 extends ViewModel {
    ToolbarConfig getHeader();

    List<? extends HiddenSharersModel> getSharers();
}
