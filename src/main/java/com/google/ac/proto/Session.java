/*
 * Session is a message type without fields. Its a override maps patt 1..7 to a byte 1, null, a du
 * over an empty array, a new Session, a new SessionBuilder, the default instance, or the parser.
 * The default is registered in bk.ag_2 when the class initializes, and the parser is built once on
 * demand.
 */
package com.google.ac.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Session extends bk<Session, SessionBuilder> implements dh {

 private Session() {
 }

 @Override
 protected final Object a(int patt, Object arg) {
  Object result = null;
  // For example, patt 5 becomes case 4 and returns a fresh SessionBuilder, while patt 0 or 8
  // throws.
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
    return new Session();
   case 4:
    return new SessionBuilder();
   case 5:
    return DEFAULT_INSTANCE;
   case 6:
    result = PARSER;
    if (result == null) {
     synchronized (Session.class) {
      result = PARSER;
      if (result == null) {
       result = new bm<Session>(DEFAULT_INSTANCE);
       PARSER = (dp<Session>) result;
      }
     }
    }
    return result;
   default:
    throw new UnsupportedOperationException();
  }
 }

 static {
  // The private constructor limits instances to this default and to the ones patt 4 creates.
  Session defaultInstance = new Session();
  DEFAULT_INSTANCE = defaultInstance;
  bk.ag_2.put(Session.class, defaultInstance);
 }

 public static final Session DEFAULT_INSTANCE;
 private static volatile dp<Session> PARSER;
}
