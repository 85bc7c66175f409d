package com.google.android.apps.gmm.appinvite.api;

/**
 * Defines the app invite hook.
 */
public interface AppInviteHook {
}
