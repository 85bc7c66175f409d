/*
 * Holds a message whose data fields hang off one entry: header, body, metrics, location, session,
 * timing and context, with flag bits in bitField0. The numbered dispatch method a creates
 * instances, builders, message info and a parser that is set up once, all from the shared default
 * instance registered in GeneratedMessageLite.defaultInstanceMap. The class also exposes
 * messageExtension, which links this message to Attachment.
 */
package com.google.common.logging;

import com.google.ag.DefaultInstanceBasedParser;
import com.google.ag.ExtensionDescriptor;
import com.google.ag.FieldType;
import com.google.ag.GeneratedExtension;
import com.google.ag.GeneratedMessageLite;
import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.Parser;
import com.google.ag.RawMessageInfo;
import com.google.common.logging.directions.TransitRouteOptions;

public final class LogEntry extends GeneratedMessageLite<LogEntry, LogEntryBuilder>
    implements MessageLiteOrBuilder {
  private static volatile Parser<LogEntry> parser;
  public static final LogEntry defaultInstance = new LogEntry();
  /**
   * Built in the static block after defaultInstance exists. It ties Attachment's default instance
   * to this message under number 363 with type MESSAGE.
   */
  public static final GeneratedExtension<Attachment, LogEntry> messageExtension;
  public int bitField0;
  public LogHeader header;
  public LogBody body;
  public Measurement metrics;
  public TransitRouteOptions location;
  public ViewEvent session;
  public Timing timing;
  public ContactChipStats context;
  /**
   * Holds 2 until dispatch case 1 stores 0 or 1.
   */
  private byte memoizedIsInitialized = 2;

  static {
    GeneratedMessageLite.defaultInstanceMap.put(LogEntry.class, defaultInstance);
    // This must come after defaultInstance has been assigned, because it passes that instance
    // twice. The field initializer above runs before this block, so both arguments are non-null.
    messageExtension = new GeneratedExtension<>(Attachment.DEFAULT_INSTANCE, defaultInstance,
        defaultInstance, new ExtensionDescriptor(null, 363, FieldType.MESSAGE));
  }

  private LogEntry() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    // zero does not name any method
    if (methodToInvoke == 0) {
      // Throwing null raises a NullPointerException, so selector 0 is rejected before the switch.
      throw null;
    }
    Object result;
    Object newBuilder;
    // The selector is shifted down by one, so a(7, null) reaches case 6 and returns the shared
    // parser; selectors above 7 throw UnsupportedOperationException.
    switch (methodToInvoke - 1) {
      case 0:
        result = this.memoizedIsInitialized;
        break;
      case 1:
        this.memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
        result = null;
        break;
      case 2:
        // The array has eight strings, one for each of the eight instance fields from bitField0 to
        // context.
        Object[] objects = {"", "", "", "", "", "", "", ""};
        LogEntry instance = defaultInstance;
        result = new RawMessageInfo(instance, "", objects);
        break;
      case 3:
        result = new LogEntry();
        break;
      case 4:
        result = new LogEntryBuilder();
        break;
      case 5:
        result = defaultInstance;
        break;
      case 6:
        // The volatile field is checked once without the lock and again inside it, so at most one
        // parser is created and later calls avoid locking.
        result = parser;
        if (result == null) {
          synchronized (LogEntry.class) {
            result = parser;
            if (result == null) {
              newBuilder = new DefaultInstanceBasedParser<>(defaultInstance);
              result = newBuilder;
              parser = (Parser<LogEntry>) newBuilder;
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
