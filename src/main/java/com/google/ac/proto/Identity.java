/*
 * Identity is a message holding a version, a nested Address2, an h_2 owner and three strings. Its
 * a override uses the shared patt scheme, its descriptor array has six empty strings, and the
 * static block registers the default instance. Object fields start null, while the string fields
 * start empty.
 */
package com.google.ac.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Identity extends bk<Identity, IdentityBuilder> implements dh {

 public int version;
 /**
  * address and owner have no initializer, so they are null on a fresh instance until something
  * sets them.
  */
 public Address2 address;
 public com.google.ag.h_2 owner;
 public String title = "";
 public String summary = "";
 public String kind = "";

 private Identity() {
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
    Object[] objects = {"", "", "", "", "", ""};
    return new du(DEFAULT_INSTANCE, "", objects);
   case 3:
    return new Identity();
   case 4:
    return new IdentityBuilder();
   case 5:
    return DEFAULT_INSTANCE;
   case 6:
    // Double-checked locking on the volatile PARSER ensures only one bm is ever stored, even when
    // threads race on the first call.
    result = PARSER;
    if (result == null) {
     synchronized (Identity.class) {
      result = PARSER;
      if (result == null) {
       result = new bm<Identity>(DEFAULT_INSTANCE);
       PARSER = (dp<Identity>) result;
      }
     }
    }
    return result;
   default:
    throw new UnsupportedOperationException();
  }
 }

 static {
  Identity defaultInstance = new Identity();
  DEFAULT_INSTANCE = defaultInstance;
  bk.ag_2.put(Identity.class, defaultInstance);
 }

 public static final Identity DEFAULT_INSTANCE;
 private static volatile dp<Identity> PARSER;
}
