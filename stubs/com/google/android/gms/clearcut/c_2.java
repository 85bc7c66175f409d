// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.clearcut;

public class c_2 {
  public c_2() {}
  public c_2(com.google.android.gms.clearcut.b_2 a0, byte[] a1) {}
  public c_2(com.google.android.gms.clearcut.b_2 a0, Object a1) {}
  public c_2(com.google.android.gms.clearcut.b_2 a0, com.google.android.gms.clearcut.e_2 a1) {}
  public java.lang.Object a;
  public java.lang.Object b;
  public java.lang.Object c;
  public java.lang.Object d;
  /** The event's own fields. */
  public final Event f = new Event();
  public java.lang.Object g;
  public <R> R a() { return null; }

  /** The fields of the logged event itself: c the package it is logged for, d its log source. */
  public static final class Event {
    public String c;
    public int d;
  }
}
