/*
 * Gathers many nested object fields, some ints, a boolean, a bz field named flags, and two lists:
 * tags of Waypoint7 and sizes of PointSize. Like ItemList7, its dispatch method a stores each
 * case's result in h and returns it once, so case 1 yields null. The other valid ids give the byte
 * 1, a du from the default instance, a new SessionState or SessionStateBuilder, DEFAULT_INSTANCE,
 * or the PARSER value, which is built once under the class lock.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class SessionState extends bk<SessionState, SessionStateBuilder> implements dh {
    private static volatile dp<SessionState> PARSER;
    public static final SessionState DEFAULT_INSTANCE;
    public ScreenConfig screenConfig;
    public bz flags;
    public RetrySettings retrySettings;
    public UploadSettings session;
    public boolean enabled;
    public Route3 footer;
    public BatchSettings upload;
    public ViewportInfo2 config;
    public ThemeConfig theme;
    public LayoutConfig layout;
    public ItemList7 items;
    public ClientSettings clientSettings;
    public TransitTimingConfig web;
    public com.google.ag.ce<Waypoint7> tags;
    public TransitPageConfig xml;
    public TransitSummaryConfig window;
    public int pageCount;
    public AlertSettings badge;
    public PlaceRequest3 overlay;
    public int mode;
    public EndpointSet extras;
    public com.google.ag.ce<PointSize> sizes;
    public SyncConfig zone;
    public ReportSettings token;
    public Trip2 trip;
    public com.google.clientparams.server.proto.LoggedNotificationTypes loggedTypes;

    private SessionState() {
        super();
        // flags starts with bs.b, and both lists start with the reference read from dt.b, cast
        // through the raw ce type. All other fields keep Java defaults, so scalars are 0 or false
        // and object fields are null.
        this.flags = bs.b;
        this.tags = (com.google.ag.ce<Waypoint7>) (com.google.ag.ce) dt.b;
        this.sizes = (com.google.ag.ce<PointSize>) (com.google.ag.ce) dt.b;
    }

    static {
        DEFAULT_INSTANCE = new SessionState();
        ag_2.put(SessionState.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(final int index, final Object newValue) {
        Object h = null;
        // method id 0 is not valid
        if (index == 0) {
            throw null;
        }
        // Negative ids and ids above 7 reach the default branch.
        switch (index - 1) {
            case 0: {
                h = (byte) 1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                // The array has 27 entries for 26 fields: 25 strings plus Waypoint7.class and
                // PointSize.class, the element types of tags and sizes.
                h = new du(SessionState.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", "", "", "", "", "", Waypoint7.class, "", "", "", "", "", "", "", "", "", "", "", PointSize.class, "", "", "" });
                break;
            }
            case 3: {
                h = new SessionState();
                break;
            }
            case 4: {
                h = new SessionStateBuilder();
                break;
            }
            case 5: {
                h = SessionState.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                h = SessionState.PARSER;
                if (h == null) {
                    synchronized (SessionState.class) {
                        h = SessionState.PARSER;
                        if (h == null) {
                            h = (SessionState.PARSER = new bm(SessionState.DEFAULT_INSTANCE));
                        }
                    }
                    // Either path through case 6 breaks to the shared return of h.
                    break;
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return h;
    }
}
