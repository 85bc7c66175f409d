package com.google.android.apps.gmm.reportmapissue.ui;

/**
 * List adapter that uses a single view type.
 */
final class ReportListAdapterFactory extends com.google.android.libraries.curvular.a.g_2 {
	ReportListAdapterFactory(com.google.android.libraries.curvular.dh binder) {
		super(binder);
	}

	/**
	 * Every row shares one layout, so the adapter reports exactly one view type.
	 */
	@Override
	public final int getViewTypeCount() {
		return 1;
	}
}
