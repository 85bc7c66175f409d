/*
 * Returns the PrerequisiteController found under a fixed tag, or else creates one. A new
 * controller receives the account id in a Bundle, its sharingType set directly as a field, and is
 * registered under that tag through the given transaction. When an existing controller is found,
 * the account id and sharing type arguments are ignored.
 */
package com.google.android.apps.gmm.locationsharing.prerequisite;

import android.os.Bundle;
import android.support.v4.app.be;
import android.support.v4.app.k_2;

import com.google.android.apps.gmm.locationsharing.cache.SharingType;
import com.google.android.apps.gmm.locationsharing.prerequisite.api.Prerequisites;
import com.google.android.apps.gmm.locationsharing.prerequisite.api.PrerequisitesFactory;

public final class PrerequisiteFragmentFactory implements PrerequisitesFactory {

  @f.provide.Inject
  public PrerequisiteFragmentFactory() {}

  @Override
  public final Prerequisites getOrCreate(
      k_2 parent,
      be fragmentTransaction,
      String accountId,
      SharingType sharingType) {
    PrerequisiteController fragment =
        (PrerequisiteController) parent.j().a("PREREQUISITE_CONTROLLER_FRAGMENT_TAG");
    if (fragment == null) {
      // A null account id throws only when a new controller must be created.
      if (accountId == null) {
        throw new NullPointerException();
      }
      fragment = new PrerequisiteController();
      Bundle arguments = new Bundle();
      arguments.putString("account_id", accountId);
      fragment.f(arguments);
      // sharingType is set on the instance and is not put in the Bundle.
      fragment.sharingType = sharingType;
      fragmentTransaction.a(fragment, "PREREQUISITE_CONTROLLER_FRAGMENT_TAG");
    }
    return fragment;
  }
}
