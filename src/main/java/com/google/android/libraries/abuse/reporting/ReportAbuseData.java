/*
 * Carries the state of an abuse report across activity instances by flattening it into a Parcel
 * and rebuilding it. writeToParcel writes each protobuf message as a byte array, with a count
 * before each list. The Parcel constructor reads the same sequence back and passes each array
 * through a parse helper that rejects messages whose required fields are unset. The two methods
 * must keep the same field order, since a Parcel holds no field names.
 */
package com.google.android.libraries.abuse.reporting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.abuse.proto.Feedback;
import com.google.abuse.proto.ReportContext;
import com.google.abuse.proto.ReportItem;
import com.google.ag.ew;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Protobuf;

import java.util.ArrayList;

/** Data that represents an ongoing report abuse task, used across activity instances. */
public final class ReportAbuseData implements Parcelable {
  /**
   * Android looks up this static field to recreate the object from a Parcel.
   */
  public static final Creator<ReportAbuseData> CREATOR = new ReportAbuseDataCreator();

  public final ArrayList<ReportItem> reportItems;
  public final ArrayList<Feedback> suggestions;
  public final int reportType;
  public final boolean isPersisted;
  /**
   * Left non-final, like extras, so it can be updated after construction; writeToParcel saves
   * whatever value it holds at that time.
   */
  public int selectedIndex;
  public final ReportContext attachment;
  public final String reportId;
  /**
   * The field constructor does not assign it, so it starts null there; a null value goes through
   * writeParcelable and readParcelable as null.
   */
  public ReportAbuseExtras extras;

  public ReportAbuseData(Parcel source) throws InvalidProtocolBufferException {
    reportId = source.readString();
    // Each count is read before its list so the loop knows how many byte arrays follow; for
    // example, a count of 2 means exactly two createByteArray calls.
    int numItems = source.readInt();
    reportItems = new ArrayList<ReportItem>(numItems);
    for (int i = 0; i < numItems; i++) {
      reportItems.add(parseReportItem(source.createByteArray()));
    }
    int numSuggestions = source.readInt();
    suggestions = new ArrayList<Feedback>(numSuggestions);
    for (int i = 0; i < numSuggestions; i++) {
      suggestions.add(parseSuggestion(source.createByteArray()));
    }
    // An empty array is the marker writeToParcel uses for a null attachment, so an attachment that
    // encodes to zero bytes also reads back as null.
    byte[] attachmentBytes = source.createByteArray();
    attachment =
        attachmentBytes.length == 0 ? null : parseReportContext(attachmentBytes);
    // Written with writeValue, so it comes back as a boxed Boolean that is unboxed here.
    isPersisted = (boolean) source.readValue(null);
    reportType = source.readInt();
    selectedIndex = source.readInt();
    extras = source.readParcelable(ReportAbuseExtras.class.getClassLoader());
  }

  /**
   * Builds a fresh report from in-memory values; the lists are stored by reference as given, and
   * extras stays null.
   */
  public ReportAbuseData(
      String reportId,
      ArrayList<ReportItem> reportItems,
      ArrayList<Feedback> suggestions,
      ReportContext attachment,
      int reportType,
      int selectedIndex,
      boolean isPersisted) {
    this.reportId = reportId;
    this.reportItems = reportItems;
    this.suggestions = suggestions;
    this.attachment = attachment;
    this.reportType = reportType;
    this.selectedIndex = selectedIndex;
    this.isPersisted = isPersisted;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order is exactly the order the Parcel constructor reads: id, item count and items,
    // suggestion count and suggestions, attachment bytes, isPersisted, reportType, selectedIndex,
    // extras.
    dest.writeString(reportId);
    dest.writeInt(reportItems.size());
    for (ReportItem item : reportItems) {
      dest.writeByteArray(item.toByteArray());
    }
    dest.writeInt(suggestions.size());
    for (Feedback item : suggestions) {
      dest.writeByteArray(item.toByteArray());
    }
    // An empty array stands in for null so the reader always gets an array on which to check
    // length.
    dest.writeByteArray(attachment == null ? new byte[0] : attachment.toByteArray());
    dest.writeValue(isPersisted);
    dest.writeInt(reportType);
    dest.writeInt(selectedIndex);
    dest.writeParcelable(extras, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Each parse helper passes the bytes and the type's default instance to GeneratedMessageLite.a,
   * then runs the result through checkInitialized. A decoded message that lacks required fields
   * therefore surfaces as InvalidProtocolBufferException from the Parcel constructor.
   */
  private static ReportItem parseReportItem(byte[] data) throws InvalidProtocolBufferException {
    return (ReportItem) checkInitialized(GeneratedMessageLite.a(ReportItem.DEFAULT_INSTANCE, data));
  }

  private static Feedback parseSuggestion(byte[] data) throws InvalidProtocolBufferException {
    return (Feedback) checkInitialized(GeneratedMessageLite.a(Feedback.DEFAULT_INSTANCE, data));
  }

  private static ReportContext parseReportContext(byte[] data)
      throws InvalidProtocolBufferException {
    return (ReportContext) checkInitialized(
        GeneratedMessageLite.a(ReportContext.DEFAULT_INSTANCE, data));
  }

  // Throws if a parsed message is missing required fields, memoizing the result on the message.
  private static GeneratedMessageLite checkInitialized(GeneratedMessageLite message)
      throws InvalidProtocolBufferException {
    // A null message is returned unchanged. Otherwise the memoized byte decides: 1 returns at
    // once, 0 throws without rechecking, and any other value triggers a schema check. That check
    // stores its outcome (the message for true, null for false) before the method returns or
    // throws.
    if (message != null) {
      byte memoizedIsInitialized =
          (Byte) message.dynamicMethod(MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED, null);
      if (memoizedIsInitialized != 1) {
        if (memoizedIsInitialized != 0) {
          boolean isInitialized =
              Protobuf.INSTANCE.schemaFor(message.getClass()).isInitialized(message);
          message.dynamicMethod(
              MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED, isInitialized ? message : null);
          if (isInitialized) {
            return message;
          }
        }
        throw new InvalidProtocolBufferException(new ew().getMessage());
      }
    }
    return message;
  }
}
