package com.google.android.apps.gmm.startpage.viewmodel;

/**
 * The interface for an expansion listener.
 */
public interface ExpansionListener{

	void onExpand();

	void onCollapse();
}
