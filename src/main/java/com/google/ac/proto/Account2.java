/*
 * Account2 is a message type with no fields. Its a override answers seven numbered requests: a
 * byte 1, null, a du built over an empty array, a new instance, a new builder, the shared default,
 * or a parser that is built on first use. The static block creates the one default and registers
 * it through bk.ag_2 when the class loads.
 */
package com.google.ac.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Account2 extends bk<Account2, AccountBuilder> implements dh {

 private Account2() {
 }

 @Override
 protected final Object a(int patt, Object arg) {
  Object result = null;
  // patt counts from 1, so patt 7 reaches case 6 and any value outside 1..7 throws
  // UnsupportedOperationException.
  switch (patt - 1) {
   case 0:
    result = (byte) 1;
    return result;
   case 1:
    return result;
   case 2:
    Object[] objects = {};
    return new du(DEFAULT_INSTANCE, "", objects);
   case 3:
    return new Account2();
   case 4:
    return new AccountBuilder();
   case 5:
    return DEFAULT_INSTANCE;
   case 6:
    result = PARSER;
    if (result == null) {
     synchronized (Account2.class) {
      result = PARSER;
      if (result == null) {
       result = new bm<Account2>(DEFAULT_INSTANCE);
       PARSER = (dp<Account2>) result;
      }
     }
    }
    return result;
   default:
    throw new UnsupportedOperationException();
  }
 }

 static {
  Account2 defaultInstance = new Account2();
  DEFAULT_INSTANCE = defaultInstance;
  bk.ag_2.put(Account2.class, defaultInstance);
 }

 public static final Account2 DEFAULT_INSTANCE;
 private static volatile dp<Account2> PARSER;
}
