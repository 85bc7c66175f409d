/*
 * On a click, disables saving, marks a request as pending and starts a request for the stored name
 * with a callback that discards its result.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import android.view.View;

final class AliasSearchClickListener implements View.OnClickListener {
	private final AliasEditFragment editor;
	private final String name;
	
	public AliasSearchClickListener(AliasEditFragment e, String s) {
		this.editor = e;
		this.name = s;
	}
	
	@Override
	public final void onClick(View v) {
	    // Both flags are set before the request starts, so the editor already blocks saving if the
	    // request completes at once.
	    this.editor.canSave = false;
	    this.editor.isRequestPending = true;
	    this.editor.placesStore.startRequest(false, new AliasRequestCallback(), this.name, null, null);
	  }
}
