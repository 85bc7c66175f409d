/*
 * Assembles logging batch messages for one client. The constructor builds a LogEvent holding the
 * package name, version code and optional version name, plus a ClientInfo holding the adjusted
 * client type. buildEvent wraps both in a LogRequest and joins it with a given event and one
 * LogRecord per OpaqueValue argument in a LogBatchBuilder. Every field write first calls G() on
 * the builder, then writes through its b_3 object and sets that field's presence bit.
 */
package com.google.logging.client;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.common.h.b.ac;
import com.google.common.h.b.k_2;
import com.google.common.h.v;
import com.google.common.j.ah;
import com.google.common.logging.directions.ag;
import com.google.common.logging.directions.g_2;
import com.google.common.logging.directions.h_2;
import com.google.logging.clearcut.proto.ClientInfo;
import com.google.logging.clearcut.proto.ClientInfoBuilder;
import com.google.logging.clearcut.proto.LogBatch;
import com.google.logging.clearcut.proto.LogBatchBuilder;
import com.google.logging.clearcut.proto.LogEvent;
import com.google.logging.clearcut.proto.LogEventBuilder;
import com.google.logging.clearcut.proto.LogRecord;
import com.google.logging.clearcut.proto.LogRecordBuilder;
import com.google.logging.clearcut.proto.LogRequest;
import com.google.logging.clearcut.proto.LogRequestBuilder;

import java.nio.charset.Charset;

public final class LogEventFactory
{
  /**
   * Passes describeValue's text, encoded as UTF-8, to ah.b, so keys with the same description
   * supply identical bytes.
   */
  public static int hashOf(k_2 key) {
    return ah.b.a(describeValue(key), UTF8).b();
  }

  /**
   * Returns details.a when key.h() is present. Otherwise it falls back to key.j(): a String is
   * returned as is, null becomes "null", and any other value gives its class name, so an Integer
   * yields "java.lang.Integer".
   */
  public static String describeValue(k_2 key) {
    ac details = key.h();
    if (details == null) {
      Object value = key.j();
      return (value instanceof String) ? (String)value : (value == null) ? "null" : value.getClass().getName();
    }
    return details.a;
  }

  private static final Charset UTF8 = Charset.forName("UTF-8");

  public static final g_2 defaultEvent;

  // Default event with its fields explicitly set to zero.
  static {
    // Bit 1 is ORed in for e, 2 for d and 4 for c, one bit per written field.
    h_2 eventBuilder = (h_2)g_2.a.a(br.e, null);
    eventBuilder.G();
    g_2 eventWork = (g_2)eventBuilder.b_3;
    eventWork.b |= 1;
    eventWork.e = 0L;
    eventBuilder.G();
    g_2 eventWork_ = (g_2)eventBuilder.b_3;
    eventWork_.b |= 2;
    eventWork_.d = 0;
    eventBuilder.G();
    g_2 eventWork__ = (g_2)eventBuilder.b_3;
    eventWork__.b |= 4;
    eventWork__.c = 0;
    defaultEvent = (g_2)eventBuilder.L();
  }

  /**
   * Delegates to the object returned by state.l(); the key fixes the result type T.
   */
  @f.a.a_2
  public static <T> T extractValue(k_2 state, v<T> key)
  {
    return state.l().b(key);
  }

  /**
   * Despite its name, this holds the ClientInfo built from clientType, while clientInfo below
   * holds the LogEvent.
   */
  private final ClientInfo severity;
  private final LogEvent clientInfo;

  public LogEventFactory(String package_, int versionCode, String versionName, int clientType)
  {
    LogEventBuilder builder = (LogEventBuilder)LogEvent.defaultInstance.a(br.e, null);
    // A null package name throws before any field is written. packageName uses bit 2 and
    // versionCode uses bit 1.
    if (package_ == null) { throw new NullPointerException(); } builder.G(); LogEvent builderWork = (LogEvent)builder.b_3; builderWork.eventCode |= 2; builderWork.packageName = package_;
    builder.G(); LogEvent versionCodeWork = (LogEvent)builder.b_3; versionCodeWork.eventCode |= 1; versionCodeWork.versionCode = versionCode;
    // A null versionName leaves the field and bit 4 unset instead of failing.
    if (versionName != null) {
      builder.G();
      LogEvent versionNameWork = (LogEvent)builder.b_3;
      versionNameWork.eventCode |= 4;
      versionNameWork.versionName = versionName;
    }
    this.clientInfo = ((LogEvent)builder.L());

    ClientInfoBuilder infoBuilder = (ClientInfoBuilder)ClientInfo.defaultInstance.a(br.e, null);
    infoBuilder.G();
    ClientInfo infoWork = (ClientInfo)infoBuilder.b_3;
    // Zero is rejected; the stored value is one less than clientType.
    if (clientType == 0) {
      throw new NullPointerException();
    }
    // Example: clientType 3 sets bit 1 and stores 2, and -1 stores -2.
    infoWork.bitField |= 1;
    infoWork.clientType = clientType - 1;
    this.severity = ((ClientInfo)infoBuilder.L());
  }

  /**
   * Builds a batch for the event, adding a record with the index and text of
   * each {@link OpaqueValue} argument.
   */
  public final LogBatchBuilder buildEvent(ag logEvent_, Object... eventData)
  {
    // New batch and request builders are made on every call; only the two messages from the
    // constructor are reused.
    LogBatchBuilder batchBuilder = (LogBatchBuilder)LogBatch.defaultInstance.a(br.e, null);
    LogRequestBuilder logRequestBuilder = (LogRequestBuilder)LogRequest.defaultInstance.a(br.e, null);
    LogEvent clientInfo = this.clientInfo;
    if (clientInfo == null)
      throw new NullPointerException();
    logRequestBuilder.G();
    // The request gets the LogEvent under bit 1, then the ClientInfo under bit 2.
    LogRequest logRequestWork = (LogRequest)logRequestBuilder.b_3; logRequestWork.event = clientInfo; logRequestWork.bitField |= 1;
    ClientInfo clientInfo_ = this.severity;
    if (clientInfo_ == null)
      throw new NullPointerException();
    logRequestBuilder.G();
    LogRequest logRequestWork_ = (LogRequest)logRequestBuilder.b_3; logRequestWork_.clientInfo = clientInfo_; logRequestWork_.bitField |= 2;
    LogRequest logReq = (LogRequest)logRequestBuilder.L();

    if (logReq == null)
      throw new NullPointerException();
    batchBuilder.G();
    LogBatch batchWork = (LogBatch)batchBuilder.b_3; batchWork.request = logReq; batchWork.bitField |= 1;

    batchBuilder.G();
    LogBatch batchEventWork = (LogBatch)batchBuilder.b_3;
    // A null event throws here, after the request is already stored in the local batch builder,
    // which is then never returned.
    if (logEvent_ == null)
      throw new NullPointerException();
    batchEventWork.logEvent = logEvent_; batchEventWork.bitField |= 2;

    // The index z counts every argument, including skipped non-OpaqueValue ones. For arguments
    // ("x", opaque), one record is added with sourceType 1, and an empty array adds no records.
    for (int z = 0; z < eventData.length; ++z) {
      Object data = eventData[z];
      if ((data instanceof OpaqueValue)) {
        OpaqueValue opaque = (OpaqueValue)data;

        LogRecordBuilder recordBuilder = (LogRecordBuilder)LogRecord.defaultInstance.a(br.e, null);
        recordBuilder.G();
        LogRecord indexWork = (LogRecord)recordBuilder.b_3;
        indexWork.bitField |= 1;
        indexWork.sourceType = z;
        String text = opaque.toString();
        recordBuilder.G();
        LogRecord tagWork = (LogRecord)recordBuilder.b_3;
        if (text == null)
          throw new NullPointerException();
        tagWork.bitField |= 2;
        tagWork.tag = text;

        LogRecord rec = (LogRecord)recordBuilder.L();
        if (rec == null)
          throw new NullPointerException();
        batchBuilder.G();
        LogBatch batchRecordsWork = (LogBatch)batchBuilder.b_3;
        // When records.a() is false, the list is replaced by bk.a(records) before the append, so
        // records stay in argument order.
        if (!batchRecordsWork.records.a()) {
          batchRecordsWork.records = bk.a(batchRecordsWork.records);
        }
        batchRecordsWork.records.add(rec);
      }
    }
    // Returns the builder itself rather than a finished batch, so the caller can add more to it or
    // finish it.
    return batchBuilder;
  }
}
