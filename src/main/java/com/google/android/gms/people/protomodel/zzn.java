/*
 * Holds a String and five typed lists and parcels them as fields 2, 4, 5, 9, 11 and 13 inside a
 * size-prefixed block that f_2 reads back. Each list is first copied into a cached list of its
 * interface type (zzj, zzt, zzc, zzf, zzq). Each cache is built on the first writeToParcel and
 * reused on later ones. A null source list leaves its cache null, and that null is what is passed
 * to dg.c for the field.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.dg;
import com.google.android.gms.internal.zzbkv;

import java.util.ArrayList;
import java.util.List;

public final class zzn extends zzbkv implements Parcelable,
        com.google.android.gms.common.data.e_2 {

    public static final Parcelable.Creator<zzn> CREATOR =
        new f_2();

    private final String a;
    private final List<zzl> b;
    private final List<zzv> c;
    private final List<zzh> d;
    private final List<zzs> e;
    private final List<zze> f;

    /**
     * These caches are filled only inside writeToParcel and kept afterwards, so later writes reuse
     * the first copies.
     */
    private List<zzj> g;
    private List<zzt> h;
    private List<zzf> i;
    private List<zzq> j;
    private List<zzc> k;

    public zzn(String name,
               List<zzl> details,
               List<zzv> sources,
               List<zzh> sourceItems,
               List<zzs> stats,
               List<zze> deviceItems) {
        this.a = name;
        this.b = details;
        this.c = sources;
        this.d = sourceItems;
        this.e = stats;
        this.f = deviceItems;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // object header with a size placeholder that is filled in after the fields
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        dg.a(parcel, 2, a);

        if (g == null && this.b != null) {
            g = new ArrayList<zzj>(this.b.size());
            // The loop variable has the interface type, so each zzl goes into g as the same
            // object.
            for (zzj item : this.b) {
                g.add(item);
            }
        }

        dg.c(parcel, 4, g);

        if (h == null && this.c != null) {
            h = new ArrayList<zzt>(this.c.size());
            for (zzt item : this.c) {
                h.add(item);
            }
        }
        dg.c(parcel, 5, h);

        // Field 9 is written before 11 and 13, keeping field numbers ascending even though f is
        // the last constructor list.
        if (k == null && this.f != null) {
            k = new ArrayList<zzc>(this.f.size());
            for (zzc item : this.f) {
                k.add(item);
            }
        }
        dg.c(parcel, 9, k);

        if (this.i == null && this.d != null) {
            this.i = new ArrayList<zzf>(this.d.size());
            for (zzf item : this.d) {
                this.i.add(item);
            }
        }
        dg.c(parcel, 11, this.i);

        if (j == null && this.e != null) {
            j = new ArrayList<zzq>(this.e.size());
            for (zzq item : this.e) {
                j.add(item);
            }
        }
        dg.c(parcel, 13, j);

        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    @Override
    public final boolean D() {
        return true;
    }
}
