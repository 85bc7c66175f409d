/*
 * Defines the timeline start-parameter message as public fields on a message class. The base class
 * runs its generic operations through a(method, argument), which returns a fresh instance, a fresh
 * builder, the shared default instance or a parser built on first use. The static block builds the
 * default instance and registers it with the base class under this class while the class is
 * initialized, before any caller can use it.
 */
package com.google.android.apps.gmm.mapsactivity.proto;

/**
 * Timeline start parameters: a target, three options, and optional instant, zone id, day and
 * ved, each present when its bit in bitField is set.
 */
public final class TimelineParamsProto extends com.google.ag.bk<TimelineParamsProto,TimelineParamsProtoBuilder> implements com.google.ag.dh {

    public int bitField;
    public int target;
    public int showOobeOption;
    public int showNotificationsOptOutBanner;
    public int showAccountSelection;
    public long instantMillis;
    /**
     * Strings default to "" rather than null, so reading them needs no null check.
     */
    public String timezone = "";
    public long dayMillis;
    public String ved = "";
    public static final TimelineParamsProto DEFAULT_INSTANCE;
    /**
     * Declared volatile so that the double-checked creation below publishes a fully built parser
     * to other threads.
     */
    private static volatile com.google.ag.dp<TimelineParamsProto> PARSER;

    private TimelineParamsProto()
    {}
    @Override
    protected final Object a(final int method, final Object argument)
    {
        // Method ids are one-based; zero stands for no method.
        if (method == 0)
        {
            throw null;
        }
        // Subtracting one makes method 1 land on case 0; for example, method 7 reaches case 6 and
        // gets the parser.
        switch (method - 1)
        {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
            {
                Object[] fieldInfo = {"", "", ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3:
                return new TimelineParamsProto();
            case 4:
                return new TimelineParamsProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                if (PARSER == null)
                {
                    synchronized (TimelineParamsProto.class)
                    {
                        if (PARSER == null)
                        {
                            PARSER = new com.google.ag.bm(
                                DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
    static
    {
        TimelineParamsProto instance 
            = new TimelineParamsProto();
        com.google.ag.bk.ag_2.put(
            TimelineParamsProto.class,
            instance);
        DEFAULT_INSTANCE = instance;
    }
}
