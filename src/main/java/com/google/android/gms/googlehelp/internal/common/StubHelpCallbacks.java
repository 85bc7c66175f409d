/*
 * Base callback class in which every override of i_2's methods throws
 * UnsupportedOperationException, so a callback that a subclass does not override fails loudly. Of
 * the nineteen methods, only a(GoogleHelp), a() and g() are non-final and can be replaced; the
 * other sixteen are final and always throw. GoogleHelpApiImpl.createCallbacks returns an ad
 * instance typed as this class.
 */
package com.google.android.gms.googlehelp.internal.common;

import com.google.android.gms.googlehelp.GoogleHelp;

public class StubHelpCallbacks extends i_2 {
   @Override
   public void a(GoogleHelp help) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void b() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void c() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void d() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void e() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void f() {
      throw new UnsupportedOperationException();
   }

   @Override
   public void a() {
      throw new UnsupportedOperationException();
   }

   @Override
   public void g() {
      throw new UnsupportedOperationException();
   }

   /**
    * From here to r(), every method is final, so subclasses cannot replace these throwing bodies.
    */
   @Override
   public final void h() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void i() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void j() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void k() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void l() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void m() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void n() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void o() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void p() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void q() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void r() {
      throw new UnsupportedOperationException();
   }
}
