/*
 * Profile is the widest message here. It nests Contact, Group, Endpoint, SharingDetails and
 * PostalAddress values, and holds int and long scalars, seven strings and an Endpoint list. Its
 * descriptor array carries Endpoint.class and the verifiers of Level2 and Region among its
 * entries. The a dispatch, lazy parser and static default registration follow the same pattern as
 * the other message types.
 */
package com.google.ac.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Profile extends bk<Profile, ProfileBuilder> implements dh {

 public int version;
 /**
  * The five message-typed fields have no initializer, so they are null until set, unlike the
  * strings below.
  */
 public Contact contact;
 public Group group;
 public Endpoint badge;
 public int rank;
 public int level;
 public SharingDetails settings;
 public int region;
 public PostalAddress options;
 public long timestamp;
 public String displayName = "";
 public String nickname = "";
 /**
  * Starts as the shared dt.b, cast through the raw ce type to fit Endpoint.
  */
 public ce<Endpoint> tags = (ce<Endpoint>) (ce) dt.b;
 public String email = "";
 public String phone = "";
 public String website = "";
 public String avatarUrl = "";
 public String bio = "";

 private Profile() {
 }

 @Override
 protected final Object a(int patt, Object arg) {
  Object result = null;
  switch (patt - 1) {
   case 0:
    result = (byte) 1;
    return result;
   case 1:
    return result;
   case 2:
    // The entry order must stay as written. The Level2 verifier comes before the Region verifier,
    // and Region's is the last entry.
    Object[] objects = {"", "", "", "", Endpoint.class, "", "", "", "", "", "", "", Level2.verifier(), "", "",
      "", "", "", "", "", Region.verifier()};
    return new du(DEFAULT_INSTANCE, "", objects);
   case 3:
    return new Profile();
   case 4:
    return new ProfileBuilder();
   case 5:
    return DEFAULT_INSTANCE;
   case 6:
    // The volatile PARSER is read once without the lock and again inside it, so concurrent first
    // calls store a single bm.
    result = PARSER;
    if (result == null) {
     synchronized (Profile.class) {
      result = PARSER;
      if (result == null) {
       result = new bm<Profile>(DEFAULT_INSTANCE);
       PARSER = (dp<Profile>) result;
      }
     }
    }
    return result;
   default:
    throw new UnsupportedOperationException();
  }
 }

 static {
  // Runs once at class load, giving the builder constructor and patt 6 a non-null default.
  Profile defaultInstance = new Profile();
  DEFAULT_INSTANCE = defaultInstance;
  bk.ag_2.put(Profile.class, defaultInstance);
 }

 public static final Profile DEFAULT_INSTANCE;
 private static volatile dp<Profile> PARSER;
}
