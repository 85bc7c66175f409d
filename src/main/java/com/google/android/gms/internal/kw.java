/*
 * Runnable that writes the given duration into host.j().k and then logs "Minimum session duration
 * set" with that value through host.k().h.
 */
package com.google.android.gms.internal;

public final class kw
    implements Runnable
{

    private final long a;
    private final kp b;

    public kw(kp host, long durationMillis)
    {
        b = host;
        a = durationMillis;
    }

    public final void run()
    {
        b.j().k.a(a);
        in logger = b.k().h;
        Long duration = a;
        logger.d.a(logger.a, logger.b, logger.c, "Minimum session duration set", duration, null, null);
    }
}
