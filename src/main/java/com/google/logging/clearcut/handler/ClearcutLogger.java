/*
 * Turns one log record into a batch upload. a(Level) asks the shared LogSink whether a level is
 * loggable, and a(k_2) builds an ag value from the record's text, call site, level, thread name
 * and any attached throwable chain. LogEventFactory wraps that value into a LogBatchBuilder. The
 * method then builds a c_2 from the context, registers LogUploadCallback and
 * NoOpConnectionCallback on it and calls b(); LogUploadCallback.a() later hands the batch to the
 * executor. The factory's LogContext is the only state read, and nothing is kept between calls.
 */
package com.google.logging.clearcut.handler;

import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ce;
import com.google.android.libraries.gcoreclient.common.a.c_2;
import com.google.common.h.b.a.a_2;
import com.google.common.h.b.k_2;
import com.google.common.h.j_2;
import com.google.common.h.m;
import com.google.common.h.v;
import com.google.common.logging.directions.ag;
import com.google.common.logging.directions.ah;
import com.google.common.logging.directions.ai;
import com.google.common.logging.directions.am;
import com.google.common.logging.directions.an;
import com.google.common.logging.directions.g_2;
import com.google.logging.client.LogEventFactory;
import com.google.logging.client.LogSink;
import com.google.logging.clearcut.proto.LogBatchBuilder;

import java.util.logging.Level;

/**
 * Created only by ClearcutLoggerFactory.a, one per call; every logger from one factory shares that
 * factory's LogContext.
 */
final class ClearcutLogger extends a_2 {
  private final ClearcutLoggerFactory factory;

  ClearcutLogger(ClearcutLoggerFactory factory, String name) {
    super(name);
    this.factory = factory;
  }

  /**
   * Loggability depends only on the LogSink given to the factory; the logger's own name plays no
   * part.
   */
  @Override
  public final boolean a(Level level) {
    LogSink config = factory.logContext.logConfig;
    return config.isLoggable(level);
  }

  /**
   * Nothing is built or sent unless describeValue gives non-empty text or the record carries a
   * throwable under j_2.c; otherwise placeInfo stays null and the method returns without side
   * effects.
   */
  @Override
  public final void a(k_2 logData) {
    LogContext context = factory.logContext;
    LogEventFactory appInfo = context.appInfo;
    String impressionLog = LogEventFactory.describeValue(logData);
    v<Throwable> causeKey = j_2.c;
    Throwable error = logData.l().b(causeKey);
    ag placeInfo = null;
    if ((impressionLog != null && !impressionLog.isEmpty()) || error != null) {
      m callSite = logData.g();
      Level level = logData.d();
      String className = callSite.a();
      String methodName = callSite.b();
      // Fields are written straight into messageBuilder.b_3 after each G() call, and each write
      // ORs its own bit into b: 1 for c, 2 for h, 4 for d, 8 for f, 16 for g, 64 for e and 256 for
      // i.
      ah messageBuilder = (ah) ag.a.a(br.e, null);
      g_2 log = LogEventFactory.defaultEvent;
      messageBuilder.G();
      ag placeInfo2 = (ag) messageBuilder.b_3;
      // A null default event, thread name, class name or method name throws NullPointerException
      // out of this logging call.
      if (log == null) {
        throw new NullPointerException();
      }
      placeInfo2.c = log;
      placeInfo2.b |= 1;
      String threadName = Thread.currentThread().getName();
      messageBuilder.G();
      ag placeInfo3 = (ag) messageBuilder.b_3;
      if (threadName == null) {
        throw new NullPointerException();
      }
      placeInfo3.b |= 2;
      placeInfo3.h = threadName;
      // The level is stored as its integer value, e.g. Level.WARNING gives 900 and Level.SEVERE
      // gives 1000.
      int levelNumber = level.intValue();
      messageBuilder.G();
      ag placeInfo4 = (ag) messageBuilder.b_3;
      placeInfo4.b |= 4;
      placeInfo4.d = levelNumber;
      messageBuilder.G();
      ag placeInfo5 = (ag) messageBuilder.b_3;
      if (className == null) {
        throw new NullPointerException();
      }
      placeInfo5.b |= 8;
      placeInfo5.f = className;
      messageBuilder.G();
      ag placeInfo6 = (ag) messageBuilder.b_3;
      if (methodName == null) {
        throw new NullPointerException();
      }
      placeInfo6.b |= 16;
      placeInfo6.g = methodName;
      // Empty text still reaches this point when an error is present, so e can hold an empty
      // string.
      if (impressionLog != null) {
        messageBuilder.G();
        ag placeInfo7 = (ag) messageBuilder.b_3;
        if (impressionLog == null) {
          throw new NullPointerException();
        }
        placeInfo7.b |= 64;
        placeInfo7.e = impressionLog;
      }
      if (error != null) {
        an summaryBuilder = (an) am.a.a(br.e, null);
        // The top-level throwable goes into d, and its causes, if any, are appended to c below.
        bl throwableGroup = com.google.common.logging.c.a_2.a(error, false);
        summaryBuilder.G();
        am summary = (am) summaryBuilder.b_3;
        summary.d = (ai) throwableGroup.L();
        summary.b |= 1;
        // Append every distinct cause of the throwable to the chain
        while (true) {
          Throwable cause = error.getCause();
          // The loop stops at the end of the chain or at a throwable that is its own cause; only
          // then is the summary stored in i with bit 256, so a record with an error always gets i.
          if (cause == null || cause == error) {
            messageBuilder.G();
            ag placeInfo8 = (ag) messageBuilder.b_3;
            placeInfo8.i = (am) summaryBuilder.L();
            placeInfo8.b |= 256;
            break;
          }
          bl causeGroup = com.google.common.logging.c.a_2.a(error.getCause(), false);
          summaryBuilder.G();
          am summary2 = (am) summaryBuilder.b_3;
          // When c.a() is false, c is replaced by itemsGroup.a(n) before the add, where n is 10
          // for an empty list and double the size otherwise, so 10 becomes 20.
          if (!summary2.c.a()) {
            ce<ai> itemsGroup = summary2.c;
            int size = itemsGroup.size();
            summary2.c = itemsGroup.a(size == 0 ? 10 : size + size);
          }
          summary2.c.add((ai) causeGroup.L());
          // Advancing error makes the next pass read the cause's cause, so a chain A to B to C
          // puts A in d and B then C in c.
          error = error.getCause();
        }
      }
      placeInfo = (ag) messageBuilder.L();
    }
    LogBatchBuilder logRequest = null;
    if (placeInfo != null) {
      if (logData.h() != null) {
        logRequest = appInfo.buildEvent(placeInfo, logData.i());
      } else {
        logRequest = appInfo.buildEvent(placeInfo);
      }
    }
    // logRequest is null whenever placeInfo was null, so records without text or error never build
    // a c_2.
    if (logRequest != null) {
      c_2 callback =
          context
              .clientBuilder
              .a(context.context)
              .a(context.client)
              .a();
      // LogUploadCallback keeps this c_2 so UploadResultCallback can call c() on it later; both
      // listeners are registered before b() is called.
      callback.a(new LogUploadCallback(context, logData, logRequest, callback));
      callback.a(new NoOpConnectionCallback());
      callback.b();
    }
  }
}
