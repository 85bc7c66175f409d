/*
 * Contact is a message with an int kind and a String label. Its a override maps patt 1..7 to a
 * marker byte, null, a du descriptor over two empty strings, a new Contact, a new ContactBuilder,
 * the default instance, or a lazily built bm parser. The static block creates and registers the
 * default.
 */
package com.google.ac.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Contact extends bk<Contact, ContactBuilder> implements dh {

 public int kind;
 /**
  * Starts as the empty string, so a fresh Contact never holds a null label.
  */
 public String label = "";

 private Contact() {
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
    Object[] objects = {"", ""};
    return new du(DEFAULT_INSTANCE, "", objects);
   case 3:
    return new Contact();
   case 4:
    return new ContactBuilder();
   case 5:
    return DEFAULT_INSTANCE;
   case 6:
    result = PARSER;
    if (result == null) {
     synchronized (Contact.class) {
      result = PARSER;
      if (result == null) {
       result = new bm<Contact>(DEFAULT_INSTANCE);
       PARSER = (dp<Contact>) result;
      }
     }
    }
    return result;
   default:
    throw new UnsupportedOperationException();
  }
 }

 static {
  // A static initializer may assign the blank final before its declaration. This runs first, so
  // DEFAULT_INSTANCE is set before the parser or a builder can read it.
  Contact defaultInstance = new Contact();
  DEFAULT_INSTANCE = defaultInstance;
  bk.ag_2.put(Contact.class, defaultInstance);
 }

 public static final Contact DEFAULT_INSTANCE;
 private static volatile dp<Contact> PARSER;
}
