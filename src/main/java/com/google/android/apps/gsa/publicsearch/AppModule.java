/*
 * Parcels exactly one Parcelable. It writes the value with writeParcelable and reads it back with
 * readParcelable, which uses this class's class loader to find the wrapped type.
 */
package com.google.android.apps.gsa.publicsearch;

import android.os.Parcel;
import android.os.Parcelable;

/** Carries one parcelable, such as an intent, along with an event from the search app. */
public final class AppModule implements Parcelable {
  public static final Creator<AppModule> CREATOR = new Creator<AppModule>() {
    @Override
    public AppModule createFromParcel(Parcel source) {
      // Must read exactly what writeToParcel writes, or the data that follows in the parcel will
      // be misread.
      return new AppModule(source.readParcelable(AppModule.class.getClassLoader()));
    }

    @Override
    public AppModule[] newArray(int size) {
      return new AppModule[size];
    }
  };

  public final Parcelable parcelable;

  public AppModule(Parcelable parcelable) {
    this.parcelable = parcelable;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(parcelable, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
