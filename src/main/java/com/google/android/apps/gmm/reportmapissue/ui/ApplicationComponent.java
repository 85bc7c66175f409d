/*
 * Builds a MapIssueFormComponent whose argument Bundle carries the road name or address under
 * key_road_name_or_address and a button text resource id under button_text_res_id. It then
 * attaches the given callbacks and returns the form.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;

/**
 * Creates {@link MapIssueFormComponent} fragments.
 */
public final class ApplicationComponent {

	@f.b.a_2
	public ApplicationComponent() {}

	public static MapIssueFormComponent create(
			CharSequence roadNameOrAddress,
			int buttonTextResId,
			FragmentCallbacks callback) {
		Bundle args = new Bundle();
		args.putCharSequence("key_road_name_or_address", roadNameOrAddress);
		args.putInt("button_text_res_id", buttonTextResId);
		MapIssueFormComponent form = new MapIssueFormComponent();
		form.f(args);
		form.setCallbacks(callback);
		return form;
	}
}
