/*
 * Empty abstract subclass of dagger's c_2 typed to AliasSettingLoginFragment; adds no members.
 */
package com.google.android.apps.gmm.personalplaces;

import com.google.android.apps.gmm.personalplaces.aliassetting.AliasSettingLoginFragment;

public abstract class AliasSettingPageSubcomponent extends dagger.a.c_2<AliasSettingLoginFragment> {}
