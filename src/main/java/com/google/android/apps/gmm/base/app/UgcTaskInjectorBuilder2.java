/*
 * Records the ShareLocationFragment to inject and, once it is set, creates a
 * UgcTaskMembersInjector2 for the activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ugc.module.TasksModule;
import com.google.android.apps.gmm.ugc.tasks.ShareLocationFragment;

final class UgcTaskInjectorBuilder2 extends TasksModule {
	private ShareLocationFragment ugcTask;
	private final ActivityComponentImpl component;

	@Override
	public final dagger.a.b_2 a() {
		// Throws IllegalStateException with the class name until a(Object) has stored a fragment.
		if (this.ugcTask == null)
			throw new IllegalStateException(String.valueOf(ShareLocationFragment.class.getCanonicalName()).concat(" must be set"));
		return new UgcTaskMembersInjector2(this.component);
	}

	@Override
	public final void a(Object ugcTask) {
		if (ugcTask == null) {
			throw new NullPointerException();
		}
		// A null throws NullPointerException, and any other type throws ClassCastException.
		this.ugcTask = ((ShareLocationFragment) ugcTask);
	}

	UgcTaskInjectorBuilder2(ActivityComponentImpl component) {
		this.component = component;
	}
}
