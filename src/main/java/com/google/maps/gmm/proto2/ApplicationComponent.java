/*
 * ApplicationComponent keeps two ints, count and flags, both zero at first, and its a() answers
 * codes 1 to 7 like its sibling messages, with ChartPadding as the builder type that code 5
 * creates. DEFAULT_INSTANCE is declared before the static block, so Java's textual initialization
 * order has it built when the block files it in ag_2 under ApplicationComponent.class.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ApplicationComponent extends bk<ApplicationComponent, ChartPadding> implements dh {
    public static final ApplicationComponent DEFAULT_INSTANCE = new ApplicationComponent();
    private static volatile dp<ApplicationComponent> PARSER;
    public int count = 0;
    public int flags = 0;

    private ApplicationComponent() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Zero is not a valid code; throw null raises a NullPointerException instead of reaching
        // the switch.
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(
						DEFAULT_INSTANCE,
						"",
						new Object[]{
								"", ""});
            case 3:
                return new ApplicationComponent();
            case 4:
                return new ChartPadding();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<ApplicationComponent> parser = PARSER;
                if (parser == null) {
                    synchronized (ApplicationComponent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

	static {
		ag_2.put(ApplicationComponent.class, DEFAULT_INSTANCE);
	}

}
