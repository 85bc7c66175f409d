// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.people.datalayer;

public class Person {
  public Person(java.util.ArrayList a0, java.util.ArrayList a1, java.util.ArrayList a2, String a3, com.google.android.gms.people.datalayer.AutocompleteMetadata a4, boolean a5, boolean a6, String a7, String a8, String a9, int a10) {}
  public Person() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<Person> CREATOR = new android.os.Parcelable.Creator<Person>() {
    @Override public Person createFromParcel(android.os.Parcel in) { return new Person(); }
    @Override public Person[] newArray(int size) { return new Person[size]; }
  };
}
