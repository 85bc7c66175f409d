/*
 * Looks up the platform UserManager once from the given context and keeps it in a public final
 * field.
 */
package com.google.android.apps.gmm.login;

import android.content.Context;
import android.os.UserManager;

/**
 * Holds the {@link UserManager} system service.
 */
public final class UserManagerHolder {
	public final UserManager userManager;

	public UserManagerHolder(Context context) {
		userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
	}
}
