/*
 * Address2 is a message with four int fields and the same seven-way a dispatch as the other
 * message types. Its descriptor array places the verifiers of ConnectionState, StateCode and Mode
 * between empty string entries, and the static block registers the default instance.
 */
package com.google.ac.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Address2  extends bk<Address2, AddressBuilder> implements dh {

 public int mode;
 public int priority;
 public int state;
 public int retries;

 private Address2() {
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
    // Entries are kept in this order, with the three verifiers among the strings, and the array is
    // rebuilt on every patt 3 call.
    Object[] objects = {"", "", ConnectionState.verifier(), "", StateCode.verifier(), "", Mode.verifier()};
    return new du(DEFAULT_INSTANCE, "", objects);
   case 3:
    return new Address2();
   case 4:
    return new AddressBuilder();
   case 5:
    return DEFAULT_INSTANCE;
   case 6:
    // The volatile read skips the lock once PARSER is set. The second read under the class lock
    // keeps two racing threads from each storing their own bm.
    result = PARSER;
    if (result == null) {
     synchronized (Address2.class) {
      result = PARSER;
      if (result == null) {
       result = new bm<Address2>(DEFAULT_INSTANCE);
       PARSER = (dp<Address2>) result;
      }
     }
    }
    return result;
   default:
    throw new UnsupportedOperationException();
  }
 }

 static {
  Address2 defaultInstance = new Address2();
  DEFAULT_INSTANCE = defaultInstance;
  bk.ag_2.put(Address2.class, defaultInstance);
 }

 public static final Address2 DEFAULT_INSTANCE;
 private static volatile dp<Address2> PARSER;
}
