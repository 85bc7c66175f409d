/*
 * Holds one message of about forty optional fields and three repeated nested-message fields, and
 * moves it to and from the protocol buffer wire format. Every scalar is boxed so that null means
 * absent, and a(zc) writes, b() counts and equals/hashCode compare the fields in the same order.
 * b() stores each nested entry's size in that entry's J, and a(zc) reuses any J that is not
 * negative, so calling b() before a(zc) measures nested entries once. a(zb) reads keys until key 0
 * or a key the superclass refuses; scalars are overwritten and repeated arrays grow by appending.
 * super.b() seeds the size total, and super.a(output) runs after every field of this class is
 * written.
 */
package com.google.android.gms.internal;

public final class ni extends ze<ni> {
   /**
    * Zero-length array handed out by a(); it is volatile so the unlocked first read in a() sees a
    * fully built array.
    */
   private static volatile ni[] K;
   /**
    * Field 1, written under key 1 × 8 + 0 = 8 and read back in case 8.
    */
   public Integer a = null;
   /**
    * Repeated field 2 (key 2 × 8 + 2 = 18); parsing appends to this array and never drops entries
    * already in it.
    */
   public nf[] j = nf.a();
   /**
    * Repeated field 3 (key 26), handled exactly like j.
    */
   public nk[] k = nk.a();
   public Long l = null;
   public Long m = null;
   public Long n = null;
   /**
    * Field 26 (key 26 × 8 = 208), though declared between n and p; it is written and sized after
    * G, in field-number order, not declaration order.
    */
   public Long o = null;
   /**
    * Field 7 (key 56), so it is written right after n and long before o.
    */
   public Long p = null;
   public String q = null;
   public String r = null;
   public String s = null;
   public String t = null;
   public Integer u = null;
   public String v = null;
   public String w = null;
   public String x = null;
   public Long y = null;
   public Long z = null;
   public String A = null;
   /**
    * Field 20; parsing turns any nonzero varint into true.
    */
   public Boolean B = null;
   public String C = null;
   public Long D = null;
   public Integer E = null;
   public String F = null;
   public String G = null;
   public Boolean H = null;
   /**
    * Repeated field 29 (key 29 × 8 + 2 = 234), appended to on parse like j and k.
    */
   public ne[] b = ne.a();
   public String c = null;
   public Integer d = null;
   /**
    * L (field 32), M (field 33) and N (field 38) are private, yet they still take part in equals,
    * hashCode, writing and sizing; within this class only a(zb) assigns them.
    */
   private Integer L = null;
   private Integer M = null;
   public String e = null;
   public Long f = null;
   public Long g = null;
   public String h = null;
   private String N = null;
   public Integer i = null;

   /**
    * Returns the same empty ni[] on every call, creating it on first use.
    */
   public static ni[] a() {
      if(K == null) {
         synchronized(zi.b) {
            // Checked again under the lock so that two threads that both saw null do not each
            // build an array.
            if(K == null) {
               K = new ni[0];
            }
         }
      }

      return K;
   }

   public ni() {
      this.I = null;
      this.J = -1;
   }

   @Override
   public final boolean equals(Object object) {
      if(object == this) {
         return true;
      }

      if(!(object instanceof ni)) {
         return false;
      }

      ni other = (ni)object;
      if(this.a == null) {
         if(other.a != null) {
            return false;
         }
      } else if(!this.a.equals(other.a)) {
         return false;
      }

      if(!zi.a(this.j, other.j)) {
         return false;
      }

      if(!zi.a(this.k, other.k)) {
         return false;
      }

      if(this.l == null) {
         if(other.l != null) {
            return false;
         }
      } else if(!this.l.equals(other.l)) {
         return false;
      }

      if(this.m == null) {
         if(other.m != null) {
            return false;
         }
      } else if(!this.m.equals(other.m)) {
         return false;
      }

      if(this.n == null) {
         if(other.n != null) {
            return false;
         }
      } else if(!this.n.equals(other.n)) {
         return false;
      }

      if(this.o == null) {
         if(other.o != null) {
            return false;
         }
      } else if(!this.o.equals(other.o)) {
         return false;
      }

      if(this.p == null) {
         if(other.p != null) {
            return false;
         }
      } else if(!this.p.equals(other.p)) {
         return false;
      }

      if(this.q == null) {
         if(other.q != null) {
            return false;
         }
      } else if(!this.q.equals(other.q)) {
         return false;
      }

      if(this.r == null) {
         if(other.r != null) {
            return false;
         }
      } else if(!this.r.equals(other.r)) {
         return false;
      }

      if(this.s == null) {
         if(other.s != null) {
            return false;
         }
      } else if(!this.s.equals(other.s)) {
         return false;
      }

      if(this.t == null) {
         if(other.t != null) {
            return false;
         }
      } else if(!this.t.equals(other.t)) {
         return false;
      }

      if(this.u == null) {
         if(other.u != null) {
            return false;
         }
      } else if(!this.u.equals(other.u)) {
         return false;
      }

      if(this.v == null) {
         if(other.v != null) {
            return false;
         }
      } else if(!this.v.equals(other.v)) {
         return false;
      }

      if(this.w == null) {
         if(other.w != null) {
            return false;
         }
      } else if(!this.w.equals(other.w)) {
         return false;
      }

      if(this.x == null) {
         if(other.x != null) {
            return false;
         }
      } else if(!this.x.equals(other.x)) {
         return false;
      }

      if(this.y == null) {
         if(other.y != null) {
            return false;
         }
      } else if(!this.y.equals(other.y)) {
         return false;
      }

      if(this.z == null) {
         if(other.z != null) {
            return false;
         }
      } else if(!this.z.equals(other.z)) {
         return false;
      }

      if(this.A == null) {
         if(other.A != null) {
            return false;
         }
      } else if(!this.A.equals(other.A)) {
         return false;
      }

      if(this.B == null) {
         if(other.B != null) {
            return false;
         }
      } else if(!this.B.equals(other.B)) {
         return false;
      }

      if(this.C == null) {
         if(other.C != null) {
            return false;
         }
      } else if(!this.C.equals(other.C)) {
         return false;
      }

      if(this.D == null) {
         if(other.D != null) {
            return false;
         }
      } else if(!this.D.equals(other.D)) {
         return false;
      }

      if(this.E == null) {
         if(other.E != null) {
            return false;
         }
      } else if(!this.E.equals(other.E)) {
         return false;
      }

      if(this.F == null) {
         if(other.F != null) {
            return false;
         }
      } else if(!this.F.equals(other.F)) {
         return false;
      }

      if(this.G == null) {
         if(other.G != null) {
            return false;
         }
      } else if(!this.G.equals(other.G)) {
         return false;
      }

      if(this.H == null) {
         if(other.H != null) {
            return false;
         }
      } else if(!this.H.equals(other.H)) {
         return false;
      }

      if(!zi.a(this.b, other.b)) {
         return false;
      }

      if(this.c == null) {
         if(other.c != null) {
            return false;
         }
      } else if(!this.c.equals(other.c)) {
         return false;
      }

      if(this.d == null) {
         if(other.d != null) {
            return false;
         }
      } else if(!this.d.equals(other.d)) {
         return false;
      }

      // The private fields are compared too, so two messages differing only in L, M or N are not
      // equal.
      if(this.L == null) {
         if(other.L != null) {
            return false;
         }
      } else if(!this.L.equals(other.L)) {
         return false;
      }

      if(this.M == null) {
         if(other.M != null) {
            return false;
         }
      } else if(!this.M.equals(other.M)) {
         return false;
      }

      if(this.e == null) {
         if(other.e != null) {
            return false;
         }
      } else if(!this.e.equals(other.e)) {
         return false;
      }

      if(this.f == null) {
         if(other.f != null) {
            return false;
         }
      } else if(!this.f.equals(other.f)) {
         return false;
      }

      if(this.g == null) {
         if(other.g != null) {
            return false;
         }
      } else if(!this.g.equals(other.g)) {
         return false;
      }

      if(this.h == null) {
         if(other.h != null) {
            return false;
         }
      } else if(!this.h.equals(other.h)) {
         return false;
      }

      if(this.N == null) {
         if(other.N != null) {
            return false;
         }
      } else if(!this.N.equals(other.N)) {
         return false;
      }

      if(this.i == null) {
         if(other.i != null) {
            return false;
         }
      } else if(!this.i.equals(other.i)) {
         return false;
      }

      // Empty unknown-field sets count as absent.
      if(this.I == null || this.I.d == 0) {
         return other.I == null || other.I.d == 0;
      }

      return this.I.equals(other.I);
   }

   /**
    * Folds each field into result with the multiplier 31 in the same order equals checks them, so
    * equal messages get equal hashes; int overflow simply wraps.
    */
   @Override
   public final int hashCode() {
      // The seed is 17 × 31 = 527 plus the class-name hash, so the class itself is mixed into
      // every result.
      int result = 527 + this.getClass().getName().hashCode();
      result = 31 * result + (this.a == null ? 0 : this.a.hashCode());
      result = 31 * result + zi.a(this.j);
      result = 31 * result + zi.a(this.k);
      result = 31 * result + (this.l == null ? 0 : this.l.hashCode());
      result = 31 * result + (this.m == null ? 0 : this.m.hashCode());
      result = 31 * result + (this.n == null ? 0 : this.n.hashCode());
      result = 31 * result + (this.o == null ? 0 : this.o.hashCode());
      result = 31 * result + (this.p == null ? 0 : this.p.hashCode());
      result = 31 * result + (this.q == null ? 0 : this.q.hashCode());
      result = 31 * result + (this.r == null ? 0 : this.r.hashCode());
      result = 31 * result + (this.s == null ? 0 : this.s.hashCode());
      result = 31 * result + (this.t == null ? 0 : this.t.hashCode());
      result = 31 * result + (this.u == null ? 0 : this.u.hashCode());
      result = 31 * result + (this.v == null ? 0 : this.v.hashCode());
      result = 31 * result + (this.w == null ? 0 : this.w.hashCode());
      result = 31 * result + (this.x == null ? 0 : this.x.hashCode());
      result = 31 * result + (this.y == null ? 0 : this.y.hashCode());
      result = 31 * result + (this.z == null ? 0 : this.z.hashCode());
      result = 31 * result + (this.A == null ? 0 : this.A.hashCode());
      result = 31 * result + (this.B == null ? 0 : this.B.hashCode());
      result = 31 * result + (this.C == null ? 0 : this.C.hashCode());
      result = 31 * result + (this.D == null ? 0 : this.D.hashCode());
      result = 31 * result + (this.E == null ? 0 : this.E.hashCode());
      result = 31 * result + (this.F == null ? 0 : this.F.hashCode());
      result = 31 * result + (this.G == null ? 0 : this.G.hashCode());
      result = 31 * result + (this.H == null ? 0 : this.H.hashCode());
      result = 31 * result + zi.a(this.b);
      result = 31 * result + (this.c == null ? 0 : this.c.hashCode());
      result = 31 * result + (this.d == null ? 0 : this.d.hashCode());
      result = 31 * result + (this.L == null ? 0 : this.L.hashCode());
      result = 31 * result + (this.M == null ? 0 : this.M.hashCode());
      result = 31 * result + (this.e == null ? 0 : this.e.hashCode());
      result = 31 * result + (this.f == null ? 0 : this.f.hashCode());
      result = 31 * result + (this.g == null ? 0 : this.g.hashCode());
      result = 31 * result + (this.h == null ? 0 : this.h.hashCode());
      result = 31 * result + (this.N == null ? 0 : this.N.hashCode());
      result = 31 * result + (this.i == null ? 0 : this.i.hashCode());
      result = 31 * result + (this.I != null && this.I.d != 0 ? this.I.hashCode() : 0);
      return result;
   }

   /**
    * Writes each set field in ascending field number as a key (field number × 8 + wire type)
    * followed by its payload; for example a uses 1 × 8 + 0 = 8 and j's entries use 2 × 8 + 2 = 18.
    * Null fields and null array entries are skipped.
    */
   @Override
   public final void a(zc output) throws uq, wa, zd {
      if(this.a != null) {
         int value = this.a.intValue();
         output.a(8);
         // Negative ints are written as sign-extended 64-bit varints.
         if(value < 0) {
            output.a((long)value);
         } else {
            output.a(value);
         }
      }

      // Each non-null entry of j goes out as key 18, then its length, then its body; a null array
      // and an empty one both write nothing.
      if(this.j != null && this.j.length > 0) {
         for(int index = 0; index < this.j.length; ++index) {
            zk message = this.j[index];
            if(message != null) {
               output.a(18);
               // A negative J means b() has not measured this entry yet, so its size is computed
               // here and kept in J for the length prefix.
               if(message.J < 0) {
                  message.J = message.b();
               }

               output.a(message.J);
               message.a(output);
            }
         }
      }

      if(this.k != null && this.k.length > 0) {
         for(int index = 0; index < this.k.length; ++index) {
            zk message = this.k[index];
            if(message != null) {
               output.a(26);
               if(message.J < 0) {
                  message.J = message.b();
               }

               output.a(message.J);
               message.a(output);
            }
         }
      }

      if(this.l != null) {
         long value = this.l.longValue();
         output.a(32);
         output.a(value);
      }

      if(this.m != null) {
         long value = this.m.longValue();
         output.a(40);
         output.a(value);
      }

      if(this.n != null) {
         long value = this.n.longValue();
         output.a(48);
         output.a(value);
      }

      // p is field 7 (7 × 8 = 56), so it is written here, while o, field 26, is written much
      // later.
      if(this.p != null) {
         long value = this.p.longValue();
         output.a(56);
         output.a(value);
      }

      // String fields pass the bare field number (8 for q) instead of a key; the matching parse
      // case is 8 × 8 + 2 = 66.
      if(this.q != null) {
         output.a(8, this.q);
      }

      if(this.r != null) {
         output.a(9, this.r);
      }

      if(this.s != null) {
         output.a(10, this.s);
      }

      if(this.t != null) {
         output.a(11, this.t);
      }

      // u is field 12, key 12 × 8 + 0 = 96.
      if(this.u != null) {
         int value = this.u.intValue();
         output.a(96);
         if(value < 0) {
            output.a((long)value);
         } else {
            output.a(value);
         }
      }

      if(this.v != null) {
         output.a(13, this.v);
      }

      if(this.w != null) {
         output.a(14, this.w);
      }

      // x is field 16; no member here uses field 15, so field-15 data is left to the superclass
      // when parsing.
      if(this.x != null) {
         output.a(16, this.x);
      }

      // y is field 17, key 17 × 8 = 136, which is past 127 and so takes two bytes as a varint.
      if(this.y != null) {
         long value = this.y.longValue();
         output.a(136);
         output.a(value);
      }

      if(this.z != null) {
         long value = this.z.longValue();
         output.a(144);
         output.a(value);
      }

      if(this.A != null) {
         output.a(19, this.A);
      }

      // B is passed with its field number 20; b() counts it as its key plus one byte.
      if(this.B != null) {
         output.a(20, this.B.booleanValue());
      }

      if(this.C != null) {
         output.a(21, this.C);
      }

      if(this.D != null) {
         long value = this.D.longValue();
         output.a(176);
         output.a(value);
      }

      if(this.E != null) {
         int value = this.E.intValue();
         output.a(184);
         if(value < 0) {
            output.a((long)value);
         } else {
            output.a(value);
         }
      }

      if(this.F != null) {
         output.a(24, this.F);
      }

      if(this.G != null) {
         output.a(25, this.G);
      }

      // o is written here, between G (25) and H (28), because its field number is 26.
      if(this.o != null) {
         long value = this.o.longValue();
         output.a(208);
         output.a(value);
      }

      if(this.H != null) {
         output.a(28, this.H.booleanValue());
      }

      // Entries of b are written with key 234 = 29 × 8 + 2, each with its length taken from J as
      // for j.
      if(this.b != null && this.b.length > 0) {
         for(int index = 0; index < this.b.length; ++index) {
            zk message = this.b[index];
            if(message != null) {
               output.a(234);
               if(message.J < 0) {
                  message.J = message.b();
               }

               output.a(message.J);
               message.a(output);
            }
         }
      }

      if(this.c != null) {
         output.a(30, this.c);
      }

      if(this.d != null) {
         int value = this.d.intValue();
         output.a(248);
         if(value < 0) {
            output.a((long)value);
         } else {
            output.a(value);
         }
      }

      // L is field 32, key 32 × 8 = 256; like the other int fields it is sign-extended when
      // negative.
      if(this.L != null) {
         int value = this.L.intValue();
         output.a(256);
         if(value < 0) {
            output.a((long)value);
         } else {
            output.a(value);
         }
      }

      if(this.M != null) {
         int value = this.M.intValue();
         output.a(264);
         if(value < 0) {
            output.a((long)value);
         } else {
            output.a(value);
         }
      }

      if(this.e != null) {
         output.a(34, this.e);
      }

      if(this.f != null) {
         long value = this.f.longValue();
         output.a(280);
         output.a(value);
      }

      if(this.g != null) {
         long value = this.g.longValue();
         output.a(288);
         output.a(value);
      }

      if(this.h != null) {
         output.a(37, this.h);
      }

      if(this.N != null) {
         output.a(38, this.N);
      }

      if(this.i != null) {
         int value = this.i.intValue();
         output.a(312);
         if(value < 0) {
            output.a((long)value);
         } else {
            output.a(value);
         }
      }

      // Runs after every field of this class, so whatever the superclass writes follows field 39.
      super.a(output);
   }

   /**
    * Adds up the bytes a(zc) would write, field by field and in the same order. Keys are passed
    * here without their wire-type bits (64 for q where parse sees 66); the low three bits never
    * change a key's varint length, so the totals still match.
    */
   @Override
   public final int b() {
      // Starts from super.b() so the superclass's bytes are part of the total, matching
      // super.a(output) at the end of a(zc).
      int size = super.b();
      if(this.a != null) {
         int value = this.a.intValue();
         // Negative ints always take ten bytes.
         size += zc.b(8) + (value >= 0 ? zc.b(value) : 10);
      }

      if(this.j != null && this.j.length > 0) {
         for(int index = 0; index < this.j.length; ++index) {
            zk message = this.j[index];
            if(message != null) {
               int tagSize = zc.b(16);
               int messageSize = message.b();
               // Each nested entry's size is stored in its J, and a(zc) uses that J for the length
               // prefix instead of measuring again; nested entries therefore should not change
               // between b() and a(zc).
               message.J = messageSize;
               // Each entry costs its key, a length prefix and its body; a 5-byte entry adds 1 + 1
               // + 5 = 7.
               size += zc.b(messageSize) + messageSize + tagSize;
            }
         }
      }

      if(this.k != null && this.k.length > 0) {
         for(int index = 0; index < this.k.length; ++index) {
            zk message = this.k[index];
            if(message != null) {
               int tagSize = zc.b(24);
               int messageSize = message.b();
               message.J = messageSize;
               size += zc.b(messageSize) + messageSize + tagSize;
            }
         }
      }

      if(this.l != null) {
         long value = this.l.longValue();
         // Longs are counted at their varint length directly, with no ten-byte special case, since
         // a long passed as is already has its full 64 bits.
         size += zc.b(32) + zc.b(value);
      }

      if(this.m != null) {
         long value = this.m.longValue();
         size += zc.b(40) + zc.b(value);
      }

      if(this.n != null) {
         long value = this.n.longValue();
         size += zc.b(48) + zc.b(value);
      }

      if(this.p != null) {
         long value = this.p.longValue();
         size += zc.b(56) + zc.b(value);
      }

      if(this.q != null) {
         int tagSize = zc.b(64);
         int length = zc.a(this.q);
         // A string costs its encoded length, the prefix holding that length, and the key; a
         // 3-byte value in q adds 3 + 1 + 1 = 5.
         size += length + zc.b(length) + tagSize;
      }

      if(this.r != null) {
         int tagSize = zc.b(72);
         int length = zc.a(this.r);
         size += length + zc.b(length) + tagSize;
      }

      if(this.s != null) {
         int tagSize = zc.b(80);
         int length = zc.a(this.s);
         size += length + zc.b(length) + tagSize;
      }

      if(this.t != null) {
         int tagSize = zc.b(88);
         int length = zc.a(this.t);
         size += length + zc.b(length) + tagSize;
      }

      if(this.u != null) {
         int value = this.u.intValue();
         size += zc.b(96) + (value >= 0 ? zc.b(value) : 10);
      }

      if(this.v != null) {
         int tagSize = zc.b(104);
         int length = zc.a(this.v);
         size += length + zc.b(length) + tagSize;
      }

      if(this.w != null) {
         int tagSize = zc.b(112);
         int length = zc.a(this.w);
         size += length + zc.b(length) + tagSize;
      }

      if(this.x != null) {
         // x is field 16, so its key term is 16 × 8 = 128, two bytes as a varint.
         int tagSize = zc.b(128);
         int length = zc.a(this.x);
         size += length + zc.b(length) + tagSize;
      }

      if(this.y != null) {
         long value = this.y.longValue();
         size += zc.b(136) + zc.b(value);
      }

      if(this.z != null) {
         long value = this.z.longValue();
         size += zc.b(144) + zc.b(value);
      }

      if(this.A != null) {
         int tagSize = zc.b(152);
         int length = zc.a(this.A);
         size += length + zc.b(length) + tagSize;
      }

      if(this.B != null) {
         // A boolean always adds exactly one payload byte after its key.
         size += zc.b(160) + 1;
      }

      if(this.C != null) {
         int tagSize = zc.b(168);
         int length = zc.a(this.C);
         size += length + zc.b(length) + tagSize;
      }

      if(this.D != null) {
         long value = this.D.longValue();
         size += zc.b(176) + zc.b(value);
      }

      if(this.E != null) {
         int value = this.E.intValue();
         size += zc.b(184) + (value >= 0 ? zc.b(value) : 10);
      }

      if(this.F != null) {
         int tagSize = zc.b(192);
         int length = zc.a(this.F);
         size += length + zc.b(length) + tagSize;
      }

      if(this.G != null) {
         int tagSize = zc.b(200);
         int length = zc.a(this.G);
         size += length + zc.b(length) + tagSize;
      }

      if(this.o != null) {
         long value = this.o.longValue();
         size += zc.b(208) + zc.b(value);
      }

      if(this.H != null) {
         size += zc.b(224) + 1;
      }

      if(this.b != null && this.b.length > 0) {
         for(int index = 0; index < this.b.length; ++index) {
            zk message = this.b[index];
            if(message != null) {
               // Key term for field 29, 29 × 8 = 232; the write uses 234, which has the same
               // length.
               int tagSize = zc.b(232);
               int messageSize = message.b();
               message.J = messageSize;
               size += zc.b(messageSize) + messageSize + tagSize;
            }
         }
      }

      if(this.c != null) {
         int tagSize = zc.b(240);
         int length = zc.a(this.c);
         size += length + zc.b(length) + tagSize;
      }

      if(this.d != null) {
         int value = this.d.intValue();
         size += zc.b(248) + (value >= 0 ? zc.b(value) : 10);
      }

      if(this.L != null) {
         int value = this.L.intValue();
         size += zc.b(256) + (value >= 0 ? zc.b(value) : 10);
      }

      if(this.M != null) {
         int value = this.M.intValue();
         size += zc.b(264) + (value >= 0 ? zc.b(value) : 10);
      }

      if(this.e != null) {
         int tagSize = zc.b(272);
         int length = zc.a(this.e);
         size += length + zc.b(length) + tagSize;
      }

      if(this.f != null) {
         long value = this.f.longValue();
         // Same sum as the other long fields, only with the two terms in swapped order.
         size += zc.b(value) + zc.b(280);
      }

      if(this.g != null) {
         long value = this.g.longValue();
         size += zc.b(value) + zc.b(288);
      }

      if(this.h != null) {
         int tagSize = zc.b(296);
         int length = zc.a(this.h);
         size += length + zc.b(length) + tagSize;
      }

      if(this.N != null) {
         int tagSize = zc.b(304);
         int length = zc.a(this.N);
         size += length + zc.b(length) + tagSize;
      }

      if(this.i != null) {
         int value = this.i.intValue();
         size += zc.b(312) + (value >= 0 ? zc.b(value) : 10);
      }

      return size;
   }

   /**
    * Reads keys from input and merges them into this object: a repeated scalar key overwrites the
    * earlier value, and repeated message keys append to the existing array.
    */
   @Override
   public final zk a(zb input) {
      while(true) {
         // Key 0 ends the loop and returns this; keys with no case go to super.a(input, tag).
         int tag = input.a();
         switch(tag) {
         case 0:
            return this;
         case 8:
            this.a = Integer.valueOf(input.d());
            break;
         case 18: {
            // The new array is sized as count plus the entries already present, with old entries
            // first; e.g. 2 existing and a count of 3 give 5 slots, filled at indexes 2 to 4.
            int count = zn.a(input, 18);
            int length = this.j == null ? 0 : this.j.length;
            nf[] entries = new nf[count + length];
            if(length != 0) {
               System.arraycopy(this.j, 0, entries, 0, length);
            }

            // Each element but the last is followed by the next repeated tag.
            while(length < entries.length - 1) {
               entries[length] = new nf();
               input.a(entries[length]);
               // Consumes the key that precedes the next entry in the run so that the next
               // input.a(...) starts at that entry's data.
               input.a();
               ++length;
            }

            // The last entry is read without consuming a following key, so the outer loop's next
            // input.a() reads it.
            entries[length] = new nf();
            input.a(entries[length]);
            // The array is assigned only after all entries are read, so a read that throws inside
            // this case leaves j as it was.
            this.j = entries;
            break;
         }
         case 26: {
            int count = zn.a(input, 26);
            int length = this.k == null ? 0 : this.k.length;
            // Same append scheme as j, for field 3.
            nk[] entries = new nk[count + length];
            if(length != 0) {
               System.arraycopy(this.k, 0, entries, 0, length);
            }

            while(length < entries.length - 1) {
               entries[length] = new nk();
               input.a(entries[length]);
               input.a();
               ++length;
            }

            entries[length] = new nk();
            input.a(entries[length]);
            this.k = entries;
            break;
         }
         case 32:
            // A later key 32 overwrites l; earlier values are not kept.
            this.l = Long.valueOf(input.e());
            break;
         case 40:
            this.m = Long.valueOf(input.e());
            break;
         case 48:
            this.n = Long.valueOf(input.e());
            break;
         case 56:
            this.p = Long.valueOf(input.e());
            break;
         case 66:
            this.q = input.b();
            break;
         case 74:
            this.r = input.b();
            break;
         case 82:
            this.s = input.b();
            break;
         case 90:
            this.t = input.b();
            break;
         case 96:
            this.u = Integer.valueOf(input.d());
            break;
         case 106:
            this.v = input.b();
            break;
         case 114:
            this.w = input.b();
            break;
         case 130:
            this.x = input.b();
            break;
         case 136:
            this.y = Long.valueOf(input.e());
            break;
         case 144:
            this.z = Long.valueOf(input.e());
            break;
         case 154:
            this.A = input.b();
            break;
         case 160:
            // Any nonzero varint reads as true, so only 0 gives false.
            this.B = Boolean.valueOf(input.d() != 0);
            break;
         case 170:
            this.C = input.b();
            break;
         case 176:
            this.D = Long.valueOf(input.e());
            break;
         case 184:
            this.E = Integer.valueOf(input.d());
            break;
         case 194:
            this.F = input.b();
            break;
         case 202:
            this.G = input.b();
            break;
         case 208:
            this.o = Long.valueOf(input.e());
            break;
         case 224:
            this.H = Boolean.valueOf(input.d() != 0);
            break;
         case 234: {
            int count = zn.a(input, 234);
            int length = this.b == null ? 0 : this.b.length;
            // Same append scheme as j, for field 29.
            ne[] entries = new ne[count + length];
            if(length != 0) {
               System.arraycopy(this.b, 0, entries, 0, length);
            }

            while(length < entries.length - 1) {
               entries[length] = new ne();
               input.a(entries[length]);
               input.a();
               ++length;
            }

            entries[length] = new ne();
            input.a(entries[length]);
            this.b = entries;
            break;
         }
         case 242:
            this.c = input.b();
            break;
         case 248:
            this.d = Integer.valueOf(input.d());
            break;
         case 256:
            // L is set only by this case and case 256 is its sole key.
            this.L = Integer.valueOf(input.d());
            break;
         case 264:
            this.M = Integer.valueOf(input.d());
            break;
         case 274:
            this.e = input.b();
            break;
         case 280:
            this.f = Long.valueOf(input.e());
            break;
         case 288:
            this.g = Long.valueOf(input.e());
            break;
         case 298:
            this.h = input.b();
            break;
         case 306:
            this.N = input.b();
            break;
         case 312:
            this.i = Integer.valueOf(input.d());
            break;
         default:
            // A false return from the superclass stops parsing and returns this with the fields
            // read so far.
            if(!super.a(input, tag)) {
               return this;
            }
            break;
         }
      }
   }
}
