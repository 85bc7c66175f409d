/*
 * Abstract dagger.a.c_2 subclass typed to OfflineLoginFragment, adding no members.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.loginui.OfflineLoginFragment;

public abstract class OfflineLoginUiProvider extends dagger.a.c_2<OfflineLoginFragment> {
}
