/*
 * Runnable that writes the given duration into host.j().l and then logs "Session timeout duration
 * set" with that value through host.k().h.
 */
package com.google.android.gms.internal;

public final class kx
    implements Runnable
{

    private final long a;
    private final kp b;

    public kx(kp host, long durationMillis)
    {
        b = host;
        a = durationMillis;
    }

    public final void run()
    {
        b.j().l.a(a);
        in logger = b.k().h;
        Long duration = a;
        logger.d.a(logger.a, logger.b, logger.c, "Session timeout duration set", duration, null, null);
    }
}
