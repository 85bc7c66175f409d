/*
 * Exposes the TactilePhotoService binding through an ApplicationComponent-derived interface.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.inject.api.ApplicationComponent;

/** Provides TactilePhotoService. */
public interface TactilePhotoServiceProvider extends ApplicationComponent {
	TactilePhotoService getTactilePhotoService();
}
