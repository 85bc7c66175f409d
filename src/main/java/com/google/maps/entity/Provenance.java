/*
 * Message type with many public fields: strings that start empty, int fields that start at 0, and
 * references to other message types that start null. The a(int, Object) dispatcher deals only with
 * whole objects: new instances, builders, the shared default and the lazily built parser. The
 * static block registers the default.
 */
package com.google.maps.entity;

/**
 * Its builder type, ProvenanceBuilder, comes from the com.google.maps.proto.entity package, not
 * from this one.
 */
public final class Provenance extends com.google.ag.bk<Provenance, com.google.maps.proto.entity.ProvenanceBuilder> implements com.google.ag.dh {
    public static final Provenance DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Provenance> PARSER;
    public com.google.maps.proto.entity.Anchor anchor;
    public com.google.maps.protos.shortlist.ItemAnnotations annotations;
    public int bitField;
    public int bitField0;
    public int bitField0_;
    public com.google.maps.protos.entity.PlaceContent content;
    public int contentCase;
    public com.google.maps.protos.shortlist.PlanParticipant creator;
    /**
     * Typed Object, so it can hold any value and callers must cast when reading it.
     */
    public Object details;
    public int detailsCase;
    public com.google.maps.proto.entity.PlaceDetails entity;
    public int entityCase;
    /**
     * Starts as the empty string, not null, as do itemKey and name.
     */
    public String entityId = "";
    public com.google.maps.proto.entity.EntityKey entityKey;
    public com.google.maps.proto.entity.EntityRef entityRef;
    public int entityRefCase;
    public int flags;
    public com.google.maps.protos.saves.ItemIdentifier itemId;
    public com.google.maps.proto.entity.ListItemInfo itemInfo;
    public String itemKey = "";
    public int kindCase;
    public com.google.maps.proto.entity.PlaceEntity kindValue;
    public String name = "";
    public com.google.maps.proto.entity.PlaceSummary payload;
    public int payloadCase;
    public com.google.maps.proto.entity.UniversalPlaceId place;
    public int placeCase;
    public com.google.maps.entity.PlaceId placeId;
    public com.google.maps.entity.ReactionSummary reactionSummary;
    public com.google.maps.entity.Timestamp timestamp;

    private Provenance() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 throws a NullPointerException by throwing null.
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new Provenance();
                break;
            case 4:
                // Built from another package, so ProvenanceBuilder's constructor must be public
                // for this line to compile.
                result = new com.google.maps.proto.entity.ProvenanceBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Provenance.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Provenance> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        Provenance instance = new Provenance();
        DEFAULT_INSTANCE = instance;
        // Registration runs after DEFAULT_INSTANCE is assigned, so the stored object is the same
        // one that case 5 later returns.
        com.google.ag.bk.ag_2.put(Provenance.class, instance);
    }
}
