/*
 * Defines an event message with a timestamp, type, index, description, three string lists, two
 * SyncDetails lists, three CardActionProto references, a location and LogMetadata. Unlike the
 * other messages in this package it extends bo, and SearchEventBuilder extends bn. Dispatch method
 * a memoizes an initialization byte, builds a sixteen-entry schema over DEFAULT_INSTANCE, creates
 * instances or builders, returns the shared default and lazily creates one parser.
 */
package com.google.ah.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.common.logging.LogMetadata;

public final class SearchEvent extends bo<SearchEvent, SearchEventBuilder> implements dh {
  private static volatile dp<SearchEvent> PARSER;
  public static final SearchEvent DEFAULT_INSTANCE = new SearchEvent();
  static {
    bk.ag_2.put(SearchEvent.class, DEFAULT_INSTANCE);
  }

  public ce<SyncDetails> details;
  public ce<String> tags;
  public ce<String> labels;
  public LogMetadata metadata;
  public int eventType;
  public ce<String> categories;
  public CardActionProto owner;
  public SyncDetails location;
  public String description;
  public ce<SyncDetails> items;
  public long timestampMillis;
  public CardActionProto source;
  public CardActionProto target;
  private byte memoizedInitialized;
  public int index;

  private SearchEvent() {
    this.memoizedInitialized = (byte) 2;
    // All five list fields start as the same dt.b object, so a fresh event's lists are the same
    // object as every other fresh event's.
    this.tags = (ce<String>) (ce) dt.b;
    this.categories = (ce<String>) (ce) dt.b;
    this.labels = (ce<String>) (ce) dt.b;
    this.items = (ce<SyncDetails>) (ce) dt.b;
    this.details = (ce<SyncDetails>) (ce) dt.b;
    this.description = "";
    // index defaults to -1 rather than 0, while eventType and timestampMillis keep 0.
    this.index = -1;
  }

  // Dispatches the generated-message operation selected by methodToInvoke.
  @Override // com.google.ag.bo
  protected final Object a(int methodToInvoke, Object arg0) {
    switch (methodToInvoke - 1) {
      case 0:
        return Byte.valueOf(this.memoizedInitialized);
      case 1:
        this.memoizedInitialized = arg0 != null ? (byte) 1 : (byte) 0;
        return null;
      case 2:
        Object[] objects = new Object[16];
        objects[0] = "";
        objects[1] = "";
        objects[2] = "";
        objects[3] = "";
        objects[4] = "";
        // SyncDetails.class appears here and again at index 8, and the class has two
        // ce<SyncDetails> fields.
        objects[5] = SyncDetails.class;
        objects[6] = "";
        objects[7] = "";
        objects[8] = SyncDetails.class;
        objects[9] = "";
        objects[10] = "";
        objects[11] = "";
        objects[12] = "";
        objects[13] = "";
        objects[14] = "";
        objects[15] = "";
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new SearchEvent();
      case 4:
        return new SearchEventBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<SearchEvent> parser = PARSER;
        if (parser != null) {
          return parser;
        }
        // The locked re-check keeps concurrent first calls from creating two parsers.
        synchronized (SearchEvent.class) {
          dp<SearchEvent> parser2 = PARSER;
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
