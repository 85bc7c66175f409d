/*
 * Request is a message of five int fields. Its a override follows the seven-way patt dispatch, and
 * its descriptor array interleaves verifiers from ConnectionState, PriorityLevel, StateCode and
 * Mode with empty strings. The static block builds and registers the default instance, and the
 * parser is created on first patt 7 request under the class lock.
 */
package com.google.ac.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Request  extends bk<Request, RequestBuilder> implements dh {

 public int mode;
 public int level;
 public int priority;
 public int state;
 public int count;

 private Request() {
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
    // The four verifiers appear in this fixed order after the first empty string, and the array is
    // rebuilt on each patt 3 call.
    Object[] objects = {"", "", ConnectionState.verifier(), "", PriorityLevel.getVerifier(), "", StateCode.verifier(), "", Mode.verifier()};
    return new du(DEFAULT_INSTANCE, "", objects);
   case 3:
    return new Request();
   case 4:
    return new RequestBuilder();
   case 5:
    return DEFAULT_INSTANCE;
   case 6:
    // Once PARSER is set, the volatile read returns it without locking. Before that, the re-check
    // under the lock keeps racing threads from each storing a new bm.
    result = PARSER;
    if (result == null) {
     synchronized (Request.class) {
      result = PARSER;
      if (result == null) {
       result = new bm<Request>(DEFAULT_INSTANCE);
       PARSER = (dp<Request>) result;
      }
     }
    }
    return result;
   default:
    throw new UnsupportedOperationException();
  }
 }

 static {
  Request defaultInstance = new Request();
  DEFAULT_INSTANCE = defaultInstance;
  bk.ag_2.put(Request.class, defaultInstance);
 }

 public static final Request DEFAULT_INSTANCE;
 private static volatile dp<Request> PARSER;
}
