/*
 * Holds a message with an int id and a nested Session, plus flag bits in bitField0, served through
 * the numbered dispatch method a. That method uses the default instance registered in
 * GeneratedMessageLite.defaultInstanceMap to create instances, builders, message info and a parser
 * that is set up once.
 */
package com.google.common.logging;

import com.google.ag.DefaultInstanceBasedParser;
import com.google.ag.GeneratedMessageLite;
import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.Parser;
import com.google.ag.RawMessageInfo;

public final class PageView extends GeneratedMessageLite<PageView, PageViewBuilder>
    implements MessageLiteOrBuilder {
  private static volatile Parser<PageView> parser;
  public static final PageView defaultInstance = new PageView();
  public int bitField0;
  public int id;
  public Session details;
  /**
   * Reads as 2 until dispatch case 1 stores 0 or 1.
   */
  private byte memoizedIsInitialized = 2;

  static {
    GeneratedMessageLite.defaultInstanceMap.put(PageView.class, defaultInstance);
  }

  private PageView() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    // zero does not name any method
    if (methodToInvoke == 0) {
      // Throwing null raises a NullPointerException, so selector 0 never reaches the switch.
      throw null;
    }
    Object result;
    Object newBuilder;
    // The selector is shifted down by one: a(4, null) reaches case 3 and returns a fresh PageView,
    // and selectors above 7 throw UnsupportedOperationException.
    switch (methodToInvoke - 1) {
      case 0:
        result = this.memoizedIsInitialized;
        break;
      case 1:
        this.memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
        result = null;
        break;
      case 2:
        // Three strings, one for each instance field: bitField0, id and details.
        Object[] objects = {"", "", ""};
        PageView instance = defaultInstance;
        result = new RawMessageInfo(instance, "", objects);
        break;
      case 3:
        result = new PageView();
        break;
      case 4:
        result = new PageViewBuilder();
        break;
      case 5:
        result = defaultInstance;
        break;
      case 6:
        // The volatile read skips the lock once a parser exists; the second read under the lock
        // prevents a duplicate parser.
        result = parser;
        if (result == null) {
          synchronized (PageView.class) {
            result = parser;
            if (result == null) {
              newBuilder = new DefaultInstanceBasedParser<>(defaultInstance);
              result = newBuilder;
              parser = (Parser<PageView>) newBuilder;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }
}
