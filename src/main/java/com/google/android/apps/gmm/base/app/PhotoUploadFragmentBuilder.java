/*
 * Collects the PhotoUploadFragment to inject and, once it is set, creates a
 * PhotoUploadFragmentMembersInjector bound to the activity component and to this builder.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.photo.upload.PhotoUploadFragment;
import com.google.android.apps.gmm.photo.upload.factories.UploadStateFactory;

final class PhotoUploadFragmentBuilder extends UploadStateFactory {
	public PhotoUploadFragment fragment;
	private final ActivityComponentImpl component;

	@Override
	public final dagger.a.b_2 a() {
		// a(Object) must run first; until then building fails with an IllegalStateException that
		// names the fragment class.
		if (this.fragment == null)
			throw new IllegalStateException(String.valueOf(PhotoUploadFragment.class.getCanonicalName()).concat(" must be set"));
		return new PhotoUploadFragmentMembersInjector(this.component, this);
	}

	@Override
	public final void a(Object frag) {
		if (frag == null) {
			throw new NullPointerException();
		}
		// A non-fragment argument throws ClassCastException.
		this.fragment = ((PhotoUploadFragment) frag);
	}

	PhotoUploadFragmentBuilder(ActivityComponentImpl component) {
		this.component = component;
	}

}
