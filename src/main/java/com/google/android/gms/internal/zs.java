/*
 * A message with an int and two strings, each written and counted only when its bit in zzd is set:
 * 1 for field 1, 2 for field 2 and 4 for field 3. b() caches its result in zzc, where -1 means not
 * yet computed. a(int) answers the requests that zu maps to cases 1 to 8: new instances, the
 * default zzh, builders, a lazily built shared parser and a constant byte.
 */
package com.google.android.gms.internal;

public final class zs extends vm<zs, zt> implements wy {
    public static final zs zzh = new zs();
    public static volatile xg<zs> zzi;
    public int zzd;
    public int zze;
    public String zzf = "";
    public String zzg = "";

    static {
        // zu maps vs.d to case 3, so this call returns null, and the result is ignored.
        zzh.a(vs.d);
        zzh.zzb.f = false;
        // Registers the default instance in vm.zzd under zs.class.
        vm.zzd.put(zs.class, zzh);
    }

    private zs() {
    }

    @Override
    public final void a(un output) throws uq, wa {
        if ((this.zzd & 1) == 1) {
            output.b(1, this.zze);
        }
        if ((this.zzd & 2) == 2) {
            output.a(2, this.zzf);
        }
        if ((this.zzd & 4) == 4) {
            output.a(3, this.zzg);
        }
        this.zzb.a(output);
    }

    @Override
    public final int b() {
        // Once a size has been computed, it is returned from zzc without recounting.
        int i = this.zzc;
        if (i != -1) {
            return i;
        }
        int e = (this.zzd & 1) == 1 ? un.e(1, this.zze) : 0;
        if ((this.zzd & 2) == 2) {
            e += un.b(2, this.zzf);
        }
        if ((this.zzd & 4) == 4) {
            e += un.b(3, this.zzg);
        }
        e += this.zzb.a();
        this.zzc = e;
        return e;
    }

    @Override
    protected final Object a(int i) {
        switch (zu.a[i - 1]) {
            case 1:
                return new zs();
            case 2:
                return zzh;
            case 3:
            case 8:
                return null;
            case 4:
                return new zt();
            case 5:
                return zzh;
            case 6:
                // Double-checked lock on zs.class so that only one parser is built and then shared
                // through the volatile zzi.
                xg<zs> parser = zzi;
                if (parser == null) {
                    synchronized (zs.class) {
                        parser = zzi;
                        if (parser == null) {
                            parser = new vo<>(zzh);
                            zzi = parser;
                        }
                    }
                }
                return parser;
            case 7:
                byte b = (byte) 1;
                return Byte.valueOf(b);
            default:
                // Reached for any zu.a slot left at 0.
                throw new UnsupportedOperationException();
        }
    }

    @Override
    protected final Object c() {
        Object[] objArr = new Object[]{"", "", "", ""};
        zs config = zzh;
        return new xi(config, "", objArr);
    }
}
