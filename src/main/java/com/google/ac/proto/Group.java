/*
 * Group is a message with a size, two strings and two typed lists, one of Endpoint and one of
 * Identity. Its descriptor array names Endpoint.class and Identity.class among the empty string
 * entries. Otherwise it uses the same seven-way a dispatch, double-checked parser creation and
 * static default registration as the other message types.
 */
package com.google.ac.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Group extends bk<Group, GroupBuilder> implements dh {

 public int size;
 /**
  * Both strings start empty rather than null.
  */
 public String name = "";
 public String description = "";
 /**
  * Both lists start as the same static dt.b. The cast goes through the raw ce type because dt.b is
  * not declared with this element type, so every new Group shares that one starting object.
  */
 public ce<Endpoint> members = (ce<Endpoint>) (ce) dt.b;
 public ce<Identity> identities = (ce<Identity>) (ce) dt.b;

 private Group() {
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
    Object[] objects = {"", "", "", "", Endpoint.class, "", Identity.class};
    return new du(DEFAULT_INSTANCE, "", objects);
   case 3:
    return new Group();
   case 4:
    return new GroupBuilder();
   case 5:
    return DEFAULT_INSTANCE;
   case 6:
    // The volatile read skips locking once PARSER is set, and the second read under the lock means
    // a bm is stored at most once.
    result = PARSER;
    if (result == null) {
     synchronized (Group.class) {
      result = PARSER;
      if (result == null) {
       result = new bm<Group>(DEFAULT_INSTANCE);
       PARSER = (dp<Group>) result;
      }
     }
    }
    return result;
   default:
    throw new UnsupportedOperationException();
  }
 }

 static {
  Group defaultInstance = new Group();
  DEFAULT_INSTANCE = defaultInstance;
  bk.ag_2.put(Group.class, defaultInstance);
 }

 public static final Group DEFAULT_INSTANCE;
 private static volatile dp<Group> PARSER;
}
