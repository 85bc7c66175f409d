/*
 * Empty abstract injector base typed to HomeWorkAliasDialog, adding no members of its own.
 */
package com.google.android.apps.gmm.personalplaces.aliasdialog;

public abstract class AliasDialogMembersInjector extends dagger.a.c_2<HomeWorkAliasDialog> {
}
