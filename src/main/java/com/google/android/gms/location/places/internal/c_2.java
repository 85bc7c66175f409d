/*
 * Callback interface through which the service returns results: four methods take a DataHolder and
 * one takes a Status, and d_2 maps incoming transaction codes to them.
 */
package com.google.android.gms.location.places.internal;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public interface c_2 extends IInterface {
   void a(DataHolder dataHolder);

   void b(DataHolder dataHolder);

   void c(DataHolder dataHolder);

   void a(Status status);

   void d(DataHolder dataHolder);
}
