/*
 * Paging contract with next and previous calls; CommuteSetupDetailStepModel implements it.
 */
package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

public interface Pageable {

	void onPageNext();
	
	void onPagePrevious();
}
