/*
 * ErrorReport gathers a long list of report values (strings, string arrays, ints, booleans,
 * bundles, nested parcelable objects and a bitmap) and writes them into an Android Parcel as a
 * sequence of tagged fields. Callers either use the no-argument constructor and fill the public
 * fields directly, or use the package-private constructor that sets every field at once.
 * writeToParcel then walks the fields in one fixed order. It wraps each non-null object value in a
 * length-framed block, always writes int and boolean values, and finally back-patches the total
 * length of the whole object.
 */
package com.google.android.gms.feedback;

import android.annotation.SuppressLint;
import android.app.ApplicationErrorReport;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.internal.dg;
import com.google.android.gms.internal.zzbkv;

import java.util.List;

/**
 * The private fields are reachable only through the full constructor and writeToParcel in this
 * code, while the public ones may also be assigned by callers before the object is written. No
 * field is guarded against concurrent change during a write.
 */
public class ErrorReport extends zzbkv implements ReflectedParcelable {
    /**
     * Android's Parcelable contract looks up this static CREATOR field by name to rebuild
     * instances from a Parcel, so it must stay public, static and of this exact type.
     */
    public static final Parcelable.Creator<ErrorReport> CREATOR = new ErrorReportCreator();
    /**
     * This is the only field that the no-argument constructor sets to a non-null value. It is also
     * the first value written by writeToParcel, which skips it entirely if a caller later sets it
     * to null.
     */
    @SuppressLint({"NewApi"})
    public ApplicationErrorReport b;
    /**
     * This is written second, straight after b, and like every other String here it is left out of
     * the Parcel when null rather than written as an empty entry.
     */
    public String e;
    private int P;
    private String Q;
    private String D;
    private String y;
    private String z;
    private String K;
    private String S;
    private String x;
    private int ab;
    private String U;
    private String G;
    private String B;
    private String v;
    private String w;
    private String[] V;
    private String[] af;
    private String[] E;
    private String u;
    private String W;
    /**
     * This is the only raw byte field. Because writeToParcel checks only for null, a zero-length
     * array still gets its own header and framed block.
     */
    private byte[] X;
    private int Y;
    private int aa;
    private int R;
    private int O;
    private String N;
    public String a;
    private String J;
    public Bundle l;
    /**
     * I, H, ae, h and m are booleans, and each is always written as an int of 1 or 0 under its own
     * header, so false is present in the Parcel while null objects are not.
     */
    private boolean I;
    private int L;
    private int M;
    private boolean H;
    public String f;
    public String r;
    public int s;
    public String q;
    public String t;
    public String o;
    public String g;
    public String d;
    /**
     * This field is still written in writeToParcel under its own header (-65492), so its place in
     * the field order stays taken even though it is marked deprecated.
     */
    @Deprecated
    private String C;
    private String ac;
    /**
     * c, p, k and n hold objects that write themselves through their own writeToParcel calls,
     * nested inside the length frame that ErrorReport puts around them.
     */
    public BitmapTeleporter c;
    private String Z;
    public FileTeleporter[] i;
    private String[] T;
    public boolean h;
    public String j;
    public ThemeSettings p;
    public LogOptions k;
    private String ad;
    private boolean ae;
    private Bundle A;
    /**
     * F is the only List field, and writeToParcel hands it to dg.c together with the number 57
     * instead of writing it inline.
     */
    private List<RectF> F;
    public boolean m;
    /**
     * This is written as the very last field, immediately before the overall length is patched.
     */
    public Bitmap n;

    /**
     * Every argument is stored into the field of the same name by plain reference assignment, so
     * arrays, bundles, lists and nested objects are shared with the caller, not duplicated. No
     * argument is checked, and any null argument simply causes that field to be skipped when the
     * object is written.
     */
    ErrorReport(ApplicationErrorReport b, String e, int P, String Q, String D, String y, String z, String K, String S, String x, int ab, String U, String G, String B, String v, String w, String[] V, String[] af, String[] E, String u, String W, byte[] X, int Y, int aa, int R, int O, String N, String a, String J, Bundle l, boolean I, int L, int M, boolean H, String f, String r, int s, String q, String t, String o, String g, String d, String C, String ac, BitmapTeleporter c, String Z, FileTeleporter[] i, String[] T, boolean h, String j, ThemeSettings p, LogOptions k, String ad, boolean ae, Bundle A, List<RectF> F, boolean m, Bitmap n) {
        this.b = new ApplicationErrorReport();
        this.b = b;
        this.e = e;
        this.P = P;
        this.Q = Q;
        this.D = D;
        this.y = y;
        this.z = z;
        this.K = K;
        this.S = S;
        this.x = x;
        this.ab = ab;
        this.U = U;
        this.G = G;
        this.B = B;
        this.v = v;
        this.w = w;
        this.V = V;
        this.af = af;
        this.E = E;
        this.u = u;
        this.W = W;
        this.X = X;
        this.Y = Y;
        this.aa = aa;
        this.R = R;
        this.O = O;
        this.N = N;
        this.a = a;
        this.J = J;
        this.l = l;
        this.I = I;
        this.L = L;
        this.M = M;
        this.H = H;
        this.f = f;
        this.r = r;
        this.s = s;
        this.q = q;
        this.t = t;
        this.o = o;
        this.g = g;
        this.d = d;
        this.C = C;
        this.ac = ac;
        this.c = c;
        this.Z = Z;
        this.i = i;
        this.T = T;
        this.h = h;
        this.j = j;
        this.p = p;
        this.k = k;
        this.ad = ad;
        this.ae = ae;
        this.A = A;
        this.F = F;
        this.m = m;
        this.n = n;
    }

    /**
     * Everything except b keeps Java's defaults (null, 0 or false). Written as-is, this object
     * produces the b block plus one header and value for each int and boolean field, and nothing
     * for the other fields.
     */
    public ErrorReport() {
        this.b = new ApplicationErrorReport();
    }

    /**
     * Fields are emitted in a fixed sequence that the header constants depend on. Null references
     * emit nothing at all, while ints and booleans always emit a header and a value. The method is
     * final, so subclasses cannot reorder or extend the layout.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header; its length placeholder is patched once all fields are written.
        // Each variable-length field likewise writes a header, a zero length, its data, then the real length.
        parcel.writeInt(-45243);
        // Zero is only a placeholder for the object's total length. Its slot sits exactly four
        // bytes before start, which is where the final patch writes the real value.
        parcel.writeInt(0);
        // This records the position just after the length slot. For example, if the header begins
        // at offset 0, the slot is at 4 and start is 8; if writing ends at offset 108, the final
        // patch stores 100 at offset 4.
        int start = parcel.dataPosition();
        ApplicationErrorReport b = this.b;
        // When b is null, neither its header nor its length is written, so the Parcel contains no
        // trace of this field.
        if (b != null) {
            parcel.writeInt(-65534);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            b.writeToParcel(parcel, flags);
            int fieldEnd = parcel.dataPosition();
            // fieldStart - 4 is the zero written just before the data. For example, with
            // fieldStart 16 and fieldEnd 40, the value 24 is written at offset 12, giving the
            // exact byte span of b's own output.
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            // The position must be moved back to fieldEnd after patching. Otherwise the next field
            // would be written right after the length slot and overwrite b's data.
            parcel.setDataPosition(fieldEnd);
        }
        String e = this.e;
        if (e != null) {
            parcel.writeInt(-65533);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(e);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        // Int fields have a fixed size, so they are written as a header and the value with no
        // placeholder and no back-patch, and with no null check since an int cannot be null.
        int P = this.P;
        // Two header families interleave here. b uses -65534, e uses -65533, then P takes 262148,
        // and Q resumes at -65531. The negative series skips one value exactly where a fixed-size
        // field is written, so adding or moving a field means keeping both series in step.
        parcel.writeInt(262148);
        parcel.writeInt(P);
        String Q = this.Q;
        if (Q != null) {
            parcel.writeInt(-65531);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(Q);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        String D = this.D;
        if (D != null) {
            parcel.writeInt(-65530);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(D);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        String y = this.y;
        if (y != null) {
            parcel.writeInt(-65529);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(y);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        String z = this.z;
        if (z != null) {
            parcel.writeInt(-65528);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(z);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        String K = this.K;
        if (K != null) {
            parcel.writeInt(-65527);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(K);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        String S = this.S;
        if (S != null) {
            parcel.writeInt(-65526);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(S);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        String x = this.x;
        if (x != null) {
            parcel.writeInt(-65525);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(x);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        int ab = this.ab;
        // The same pattern holds again: x uses -65525, then ab is written with 262156, and U
        // continues at -65523, skipping -65524.
        parcel.writeInt(262156);
        parcel.writeInt(ab);
        String U = this.U;
        if (U != null) {
            parcel.writeInt(-65523);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(U);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        String G = this.G;
        if (G != null) {
            parcel.writeInt(-65522);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(G);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        String B = this.B;
        if (B != null) {
            parcel.writeInt(-65521);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(B);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        String v = this.v;
        if (v != null) {
            parcel.writeInt(-65520);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(v);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        String w = this.w;
        if (w != null) {
            parcel.writeInt(-65519);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(w);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        // String arrays go through Parcel.writeStringArray inside the usual frame. An empty array
        // is still framed, because only a null reference is skipped.
        String[] V = this.V;
        if (V != null) {
            parcel.writeInt(-65518);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeStringArray(V);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        String[] af = this.af;
        if (af != null) {
            parcel.writeInt(-65517);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeStringArray(af);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        String[] E = this.E;
        if (E != null) {
            parcel.writeInt(-65516);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeStringArray(E);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        String u = this.u;
        if (u != null) {
            parcel.writeInt(-65515);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(u);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        String W = this.W;
        if (W != null) {
            parcel.writeInt(-65514);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(W);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        // The framed span covers whatever writeByteArray emits for X, so the recorded length
        // always matches the bytes actually written, whatever the array's size.
        byte[] X = this.X;
        if (X != null) {
            parcel.writeInt(-65513);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeByteArray(X);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        // Y, aa, R and O use four consecutive fixed headers (262168 to 262171). Correspondingly,
        // the negative series jumps from -65513 for X to -65508 for N, leaving out four values.
        int Y = this.Y;
        parcel.writeInt(262168);
        parcel.writeInt(Y);
        int aa = this.aa;
        parcel.writeInt(262169);
        parcel.writeInt(aa);
        int R = this.R;
        parcel.writeInt(262170);
        parcel.writeInt(R);
        int O = this.O;
        parcel.writeInt(262171);
        parcel.writeInt(O);
        String N = this.N;
        if (N != null) {
            parcel.writeInt(-65508);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(N);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        String a = this.a;
        if (a != null) {
            parcel.writeInt(-65507);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(a);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        String J = this.J;
        if (J != null) {
            parcel.writeInt(-65506);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(J);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        // The bundle is written with writeBundle inside a length frame, so its whole serialized
        // size, however many entries it holds, is recorded before it.
        Bundle l = this.l;
        if (l != null) {
            parcel.writeInt(-65505);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeBundle(l);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        // Booleans are turned into 1 or 0 first and then written exactly like int fields under a
        // fixed header.
        int I = this.I ? 1 : 0;
        parcel.writeInt(262176);
        parcel.writeInt(I);
        int L = this.L;
        parcel.writeInt(262177);
        parcel.writeInt(L);
        int M = this.M;
        parcel.writeInt(262178);
        parcel.writeInt(M);
        int H = this.H ? 1 : 0;
        parcel.writeInt(262179);
        parcel.writeInt(H);
        String f = this.f;
        if (f != null) {
            parcel.writeInt(-65500);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(f);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        String r = this.r;
        if (r != null) {
            parcel.writeInt(-65499);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(r);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        int s = this.s;
        parcel.writeInt(262182);
        parcel.writeInt(s);
        String q = this.q;
        if (q != null) {
            parcel.writeInt(-65497);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(q);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        String t = this.t;
        if (t != null) {
            parcel.writeInt(-65496);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(t);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        String o = this.o;
        if (o != null) {
            parcel.writeInt(-65495);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(o);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        String g = this.g;
        if (g != null) {
            parcel.writeInt(-65494);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(g);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        String d = this.d;
        if (d != null) {
            parcel.writeInt(-65493);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(d);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        // The deprecated field is still serialized whenever it is non-null, in the same framed
        // form as the other strings.
        String C = this.C;
        if (C != null) {
            parcel.writeInt(-65492);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(C);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        String ac = this.ac;
        if (ac != null) {
            parcel.writeInt(-65491);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(ac);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        // BitmapTeleporter writes itself with the same flags this method received, and the
        // surrounding frame records how many bytes that produced.
        BitmapTeleporter c = this.c;
        if (c != null) {
            parcel.writeInt(-65490);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            c.writeToParcel(parcel, flags);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        String Z = this.Z;
        if (Z != null) {
            parcel.writeInt(-65489);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(Z);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        // i is passed to dg.a along with the number 48 and flags. At this point the negative
        // header series jumps from -65489 for Z to -65487 for T.
        dg.a(parcel, 48, this.i, flags);
        String[] T = this.T;
        if (T != null) {
            parcel.writeInt(-65487);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeStringArray(T);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        int h = this.h ? 1 : 0;
        parcel.writeInt(262194);
        parcel.writeInt(h);
        String j = this.j;
        if (j != null) {
            parcel.writeInt(-65485);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(j);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        // ThemeSettings writes its own content, and the frame around it records that content's
        // exact length, so a change inside it does not shift the headers of later fields.
        ThemeSettings p = this.p;
        if (p != null) {
            parcel.writeInt(-65484);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            p.writeToParcel(parcel, flags);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        // LogOptions is framed in the same way as p, with the same flags passed through to its own
        // writeToParcel.
        LogOptions k = this.k;
        if (k != null) {
            parcel.writeInt(-65483);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            k.writeToParcel(parcel, flags);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        String ad = this.ad;
        if (ad != null) {
            parcel.writeInt(-65482);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(ad);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        // ae is always written, whether true or false, unlike the nullable fields around it.
        int ae = this.ae ? 1 : 0;
        parcel.writeInt(262199);
        parcel.writeInt(ae);
        Bundle A = this.A;
        if (A != null) {
            parcel.writeInt(-65480);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeBundle(A);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        // F is passed to dg.c with the number 57. The values on either side are A at -65480 and m
        // at 262202, with n following at -65477.
        dg.c(parcel, 57, this.F);
        int m = this.m ? 1 : 0;
        parcel.writeInt(262202);
        parcel.writeInt(m);
        // The Bitmap serializes itself through its own writeToParcel, framed like the other nested
        // objects, and nothing is written for it when it is null.
        Bitmap n = this.n;
        if (n != null) {
            parcel.writeInt(-65477);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            n.writeToParcel(parcel, flags);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        // end marks the last byte of the last field written, so end - start covers every field
        // written since the object header, including all nested frames.
        int end = parcel.dataPosition();
        // This goes back to the placeholder that was written right before start and replaces the
        // zero with the real total length.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        // Restoring the position to end leaves the Parcel positioned after this object, so a
        // caller can keep writing more data without overwriting the report.
        parcel.setDataPosition(end);
    }
}
