/*
 * Listener whose only method is dismiss; ItemModel.setDismissListener hands one to an item.
 */
package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

public interface DismissListener {
	
	void dismiss();
}
