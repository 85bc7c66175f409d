/*
 * Wraps an optional ApplicationErrorReport.CrashInfo taken from a Throwable so it can cross a
 * Parcel. writeToParcel emits a presence byte, 1 followed by CrashInfo's own encoding or just 0
 * for null. toString dumps the crash details through a StringBuilderPrinter, or returns the text
 * "null".
 */
package com.google.android.gms.car;

import android.app.ApplicationErrorReport;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.StringBuilderPrinter;

import com.google.android.gms.common.internal.ReflectedParcelable;

public class CrashInfoParcel implements ReflectedParcelable {

  public static final Parcelable.Creator<CrashInfoParcel> CREATOR = new CrashInfoParcelCreator();

  private final ApplicationErrorReport.CrashInfo crashInfo;

  public CrashInfoParcel(Throwable throwable) {
    if (throwable == null) {
      this.crashInfo = null;
    } else {
      this.crashInfo = new ApplicationErrorReport.CrashInfo(throwable);
    }
  }

  /**
   * This constructor reads CrashInfo fields straight from the parcel and does not read a presence
   * byte itself.
   */
  CrashInfoParcel(Parcel parcel) {
    this.crashInfo = new ApplicationErrorReport.CrashInfo(parcel);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    if (this.crashInfo == null) {
      // Only the 0 byte is written for a null report, so the parcel contains no CrashInfo payload.
      parcel.writeByte((byte) 0);
      return;
    }
    parcel.writeByte((byte) 1);
    this.crashInfo.writeToParcel(parcel, i);
  }

  @Override
  public final String toString() {
    if (this.crashInfo == null) {
      return "null";
    }
    StringBuilder stringBuilder = new StringBuilder();
    this.crashInfo.dump(new StringBuilderPrinter(stringBuilder), "");
    return stringBuilder.toString();
  }
}
