/*
 * Defines a message with kind, count, score and name fields and answers the numbered operations of
 * the dispatch method a. Unlike the memoizing messages in this package it keeps no initialization
 * byte: case 0 always reports 1 and case 1 ignores its argument.
 */
package com.google.ah.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Item extends bk<Item, ItemBuilder> implements dh {
  private static volatile dp<Item> PARSER;
  public static final Item DEFAULT_INSTANCE = new Item();
  static {
    bk.ag_2.put(Item.class, DEFAULT_INSTANCE);
  }

  public int kind;
  public int count;
  public int score;
  public String name;

  private Item() {
    this.name = "";
  }

  // Dispatches the generated-message operation selected by methodToInvoke.
  @Override // com.google.ag.bk
  protected final Object a(int methodToInvoke, Object arg0) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[5];
        objects[0] = "";
        objects[1] = "";
        objects[2] = "";
        objects[3] = "";
        // The schema array carries the verifier from StatusCodes, which accepts only the numbers
        // 0, 1 and 2.
        objects[4] = StatusCodes.kindVerifier();
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new Item();
      case 4:
        return new ItemBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Volatile read first; the lock is taken only while no parser exists, and the re-check
        // inside it stops two threads from each installing one.
        dp<Item> parser = PARSER;
        if (parser != null) {
          return parser;
        }
        synchronized (Item.class) {
          dp<Item> parser2 = PARSER;
          if (parser2 != null) {
            return parser2;
          }
          bm newParser = new bm(DEFAULT_INSTANCE);
          PARSER = newParser;
          return newParser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }
}
