/*
 * View-model contract for one list row: the title text, the avatar image model and the click
 * action that the row layout binds.
 */
package com.google.android.apps.gmm.locationsharing.widget;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface LocationSharingItemModel extends ViewModel {
	String getTitle();

	ImageModel getAvatar();

	DefaultInstanceHolder getClickAction();
}
