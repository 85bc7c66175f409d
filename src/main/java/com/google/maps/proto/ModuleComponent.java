/*
 * Defines a component record with int flags, count and kind, two ComponentDetail fields and two
 * strings, and registers its default instance in bk.ag_2. Its builder type is RouteRecordBuilder.
 * The a method answers request codes like the other records, except that its du array also carries
 * verifiers from ModuleState and ModuleKind.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.common.ModuleState;

public final class ModuleComponent extends bk<ModuleComponent, RouteRecordBuilder> implements dh {
    public static final ModuleComponent DEFAULT_INSTANCE = new ModuleComponent();
    public int flags;
    public int count;
    public ComponentDetail first;
    public ComponentDetail second;
    public int kind;
    public String name = "";
    public String label = "";

    private static volatile dp<ModuleComponent> PARSER;

    static {
        bk.ag_2.put(ModuleComponent.class, DEFAULT_INSTANCE);
    }

    private ModuleComponent() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // Nine entries, two of them verifiers obtained through ModuleState.getVerifier and
                // ModuleKind.getVerifier; both are fetched again on every a(3, x) call.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ModuleState.getVerifier(), "", "", "", ModuleKind.getVerifier(), "", ""});
            case 3:
                return new ModuleComponent();
            case 4:
                return new RouteRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation of the bm parser, which takes the lock only while
                // PARSER is still null.
                dp<ModuleComponent> parser = PARSER;
                if (parser == null) {
                    synchronized (ModuleComponent.class) {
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
}
