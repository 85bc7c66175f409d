/*
 * Token is a field-less message type. Its a override answers the seven patt requests like the
 * other message types, with an empty descriptor array. The static block creates and registers the
 * one default, and the volatile PARSER is filled once under the class lock.
 */
package com.google.ac.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Token extends bk<Token, TokenBuilder> implements dh {

 private Token() {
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
    Object[] objects = {};
    return new du(DEFAULT_INSTANCE, "", objects);
   case 3:
    return new Token();
   case 4:
    return new TokenBuilder();
   case 5:
    return DEFAULT_INSTANCE;
   case 6:
    // The second read inside synchronized stops a thread that lost the race from replacing the bm
    // already stored.
    result = PARSER;
    if (result == null) {
     synchronized (Token.class) {
      result = PARSER;
      if (result == null) {
       result = new bm<Token>(DEFAULT_INSTANCE);
       PARSER = (dp<Token>) result;
      }
     }
    }
    return result;
   default:
    throw new UnsupportedOperationException();
  }
 }

 static {
  // Registered under Token.class before any caller can read DEFAULT_INSTANCE.
  Token defaultInstance = new Token();
  DEFAULT_INSTANCE = defaultInstance;
  bk.ag_2.put(Token.class, defaultInstance);
 }

 public static final Token DEFAULT_INSTANCE;
 private static volatile dp<Token> PARSER;
}
