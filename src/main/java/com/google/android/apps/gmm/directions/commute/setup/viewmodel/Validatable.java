/*
 * Pairs an isValid query with a validate action that takes no arguments.
 */
package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

public interface Validatable {
	
	boolean isValid();
	
	void validate();
}
