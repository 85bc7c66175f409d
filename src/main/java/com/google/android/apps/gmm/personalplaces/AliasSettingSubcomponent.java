/*
 * Empty abstract subclass of dagger's c_2 typed to AliasSettingEnableSearchHistoryFragment; adds
 * no members.
 */
package com.google.android.apps.gmm.personalplaces;

import com.google.android.apps.gmm.personalplaces.aliassetting.AliasSettingEnableSearchHistoryFragment;

public abstract class AliasSettingSubcomponent extends dagger.a.c_2<AliasSettingEnableSearchHistoryFragment> {}
