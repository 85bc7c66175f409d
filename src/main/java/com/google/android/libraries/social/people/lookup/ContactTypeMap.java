/*
 * Maps each supported IdKind (email, phone number, profile ID) to the LookupType of the same name;
 * the RPC fetch turns any kind absent from the map into UNKNOWN.
 */
package com.google.android.libraries.social.people.lookup;

import com.google.android.libraries.social.affinity.IdKind;
import com.google.android.libraries.social.people.rpc.ranking.LookupType;
import com.google.common.c.kc;
import com.google.common.collect.ImmutableMap;

public final class ContactTypeMap {

  public static final ImmutableMap<IdKind, LookupType> typeMap = kc.a(
      new ImmutableMap.Builder().put(IdKind.EMAIL, LookupType.EMAIL)
          .put(IdKind.PHONE_NUMBER, LookupType.PHONE_NUMBER)
          .put(IdKind.PROFILE_ID, LookupType.PROFILE_ID).build());
}
