/*
 * Abstract subclass of c_2 typed on LoginDialogFragment, adding no members.
 */
package com.google.android.apps.gmm.login.module;

import com.google.android.apps.gmm.login.LoginDialogFragment;

import dagger.a.c_2;

public abstract class LoginModule extends c_2<LoginDialogFragment> {
}
