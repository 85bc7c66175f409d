/*
 * A protobuf-lite message of navigation settings: boolean toggles, a string label, int limits and
 * a presence bit field. The dispatcher a answers the runtime's numbered requests, always reporting
 * the message initialized and keeping no such state. Its message info includes an enum check taken
 * from RouteType. DEFAULT_INSTANCE, built in the static block with the constructor's non-zero
 * defaults, is the base for builders and for the parser made on first use.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class NavSettings extends GeneratedMessageLite<NavSettings, NavSettingsBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<NavSettings> PARSER;
    public static final NavSettings DEFAULT_INSTANCE;
    public int bitField0_;
    public boolean enabled_;
    public boolean useMetric_;
    public boolean showTraffic_;
    public boolean avoidTolls_;
    public boolean avoidHighways_;
    public boolean avoidFerries_;
    public String label_;
    public int version_;
    public int defaultZoom_;
    public int timeoutMs_;
    public int radiusMeters_;
    public boolean allowAlternatives_;
    public boolean optimize_;
    public int commuteDayMask;

    private NavSettings() {
        // enabled_ true, defaultZoom_ 31, timeoutMs_ 540 and radiusMeters_ 1020 are defaults
        // carried by DEFAULT_INSTANCE and every new instance, while label_ starts non-null.
        this.enabled_ = true;
        this.defaultZoom_ = 31;
        this.timeoutMs_ = 540;
        this.radiusMeters_ = 1020;
        this.label_ = "";
    }

    static {
        DEFAULT_INSTANCE = new NavSettings();
        GeneratedMessageLite.defaultInstanceMap.put(NavSettings.class, DEFAULT_INSTANCE);
    }

    // Message operations selected by index: init state, message info, new instance, builder, default instance, parser.
    @Override
    protected final Object a(final int n, final Object o) {
        Object result = null;
        // n=1 returns byte 1, n=2 returns null, n=3 to n=7 return info, instance, builder, default
        // and parser, and n=0 throws NullPointerException.
        int index = n - 1;
        if (n == 0) {
            throw null;
        }
        switch (index) {
            case 0: {
                result = (byte) 1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                // Each entry takes the position the info string assigns it, so the array and
                // string must be edited together.
                Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", RouteType.validator(), "", "", ""};
                NavSettings defaultInstance = NavSettings.DEFAULT_INSTANCE;
                result = new RawMessageInfo(defaultInstance, "", objects);
                break;
            }
            case 3: {
                result = new NavSettings();
                break;
            }
            case 4: {
                result = new NavSettingsBuilder();
                break;
            }
            case 5: {
                result = NavSettings.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = NavSettings.PARSER;
                if (result == null) {
                    // Double-checked locking on the class yields one shared parser even when first
                    // calls overlap.
                    synchronized (NavSettings.class) {
                        result = NavSettings.PARSER;
                        if (result == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(NavSettings.DEFAULT_INSTANCE);
                            result = parser;
                            NavSettings.PARSER = parser;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return result;
    }
}
