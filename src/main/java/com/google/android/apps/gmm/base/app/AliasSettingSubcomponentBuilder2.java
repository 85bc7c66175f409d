/*
 * Records the AliasSettingFragment to inject, then yields an AliasSettingMembersInjector2 bound to
 * the same activity component. The target must be set through a(Object) before a() is called. The
 * injector is created with only the component and receives its target through its own a(Object).
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.personalplaces.AliasSettingFragmentSubcomponent;
import com.google.android.apps.gmm.personalplaces.aliassetting.AliasSettingFragment;
import dagger.a.b_2;

final class AliasSettingSubcomponentBuilder2
extends
	AliasSettingFragmentSubcomponent {

  private final ActivityComponentImpl component;

  private AliasSettingFragment aliasSettingTarget;

  AliasSettingSubcomponentBuilder2(
      ActivityComponentImpl component) {
    super();
    this.component = component;
  }

  @Override
  public final b_2 a() {
    // Calling a() before a(Object) fails with IllegalStateException naming the fragment's
    // canonical class.
    if (this.aliasSettingTarget == null) {
      throw new IllegalStateException(
    		  AliasSettingFragment.class.getCanonicalName()
              + " must be set");
    }
    return new AliasSettingMembersInjector2(
        this.component);
  }

  @Override
  public final void a(Object aliasSettingTarget) {
    AliasSettingFragment fragment = (AliasSettingFragment) aliasSettingTarget;
    // A null target is rejected here, so once a(Object) returns the stored field is non-null.
    if (fragment == null) {
      throw new NullPointerException();
    }
    this.aliasSettingTarget = fragment;
  }
}
