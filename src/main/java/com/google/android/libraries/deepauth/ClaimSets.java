package com.google.android.libraries.deepauth;

import com.google.identity.oauth.claims.Claim;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/** Groups of claims that a flow can fill without sending the user to the app's own sign-in. */
final class ClaimSets {

  /** The claims that the account and phone number steps can return for the user. */
  static final Set<Claim> mayBeReturnedByAssistant =
      Collections.unmodifiableSet(
          EnumSet.of(
              Claim.SUB,
              Claim.NAME,
              Claim.EMAIL,
              Claim.PICTURE,
              Claim.PHONE_NUMBER,
              Claim.PHONE_NUMBER_VERIFIED));

  private ClaimSets() {}
}
