package com.google.android.apps.gmm.base.components;

/** A name ActivityComponentImpl implements; callers reach the activity component through PageComponent, so it declares nothing. */
public interface ActivityComponent {
}
