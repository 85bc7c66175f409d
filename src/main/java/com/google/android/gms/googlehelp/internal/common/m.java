/*
 * Pairs a GoogleHelp with the task factory for its collection threads; the public constructor
 * always supplies a new n.
 */
package com.google.android.gms.googlehelp.internal.common;

import com.google.android.gms.googlehelp.GoogleHelp;

public final class m {
    public final GoogleHelp a;
    public final CommonTaskFactory b;

    public m(GoogleHelp help) {
        this(help, new n());
    }

    private m(GoogleHelp help, CommonTaskFactory collectorFactory) {
        this.a = help;
        this.b = collectorFactory;
    }
}
