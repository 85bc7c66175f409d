/*
 * Empty abstract subclass of dagger's c_2 typed to AliasSettingDialogFragment; adds no members.
 */
package com.google.android.apps.gmm.personalplaces;

import com.google.android.apps.gmm.personalplaces.aliassetting.AliasSettingDialogFragment;

public abstract class AliasSettingFragmentSubcomponent extends dagger.a.c_2<AliasSettingDialogFragment> {}
