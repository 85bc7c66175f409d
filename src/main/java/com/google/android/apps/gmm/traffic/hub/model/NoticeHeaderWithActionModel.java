package com.google.android.apps.gmm.traffic.hub.model;

import com.google.android.libraries.curvular.DefaultInstanceHolder;

/**
 * Interface representing the header view for a traffic notice that has an action view.
 */
public interface NoticeHeaderWithActionModel extends NoticeHeaderModel {

	/**
	 * Action view of the notice header.
	 */
	DefaultInstanceHolder getActionView();
}
