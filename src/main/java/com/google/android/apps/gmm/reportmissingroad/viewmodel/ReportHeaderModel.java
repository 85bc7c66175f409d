package com.google.android.apps.gmm.reportmissingroad.viewmodel;

import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.libraries.curvular.ViewModel;

/** Defines the view model for the top of report screen. */
public interface ReportHeaderModel extends ViewModel {

	/** Representation of the header. */
	ToolbarConfig getHeader();
}
