/*
 * Entity carries a numeric type, and a answers the runtime's numbered requests: code 2 builds a du
 * that carries EntityType's verifier, code 3 a new Entity, code 4 an EntityBuilder, code 5 the
 * shared DEFAULT_INSTANCE, and code 6 a parser built once and cached.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Entity extends bk<Entity, EntityBuilder> implements dh {
    public static final Entity                DEFAULT_INSTANCE = new Entity();
    private static volatile dp<Entity> PARSER;
    public int                       bitField0;
    /**
     * Fresh instances start at 1, which EntityType.forNumber maps to BUSINESS.
     */
    public int                           type   = 1;

    static {
        // Runs after the DEFAULT_INSTANCE initializer above because static initializers run in
        // text order, so the registered object is already built.
        ag_2.put(Entity.class, DEFAULT_INSTANCE);
    }

    private Entity() {}

    // Operation hook for the message runtime; n is the operation code plus one.
    @Override
    protected final Object a(final int n, final Object o) {
        if (n == 0) {
            throw null;
        }
        Object dynamicMethod = null;
        switch (n - 1) {
            case 0: {
                // Code 0 returns the Byte 1 whatever o holds; o is not read in any branch.
                dynamicMethod = (byte) 1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                dynamicMethod = new du(Entity.DEFAULT_INSTANCE, "", new Object[] { "", "", EntityType.getVerifier() });
                break;
            }
            case 3: {
                dynamicMethod = new Entity();
                break;
            }
            case 4: {
                dynamicMethod = new EntityBuilder();
                break;
            }
            case 5: {
                dynamicMethod = Entity.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                dp<Entity> parser = Entity.PARSER;
                if (parser == null) {
                    synchronized (Entity.class) {
                        parser = Entity.PARSER;
                        if (parser == null) {
                            Entity.PARSER = parser = new bm<Entity>(Entity.DEFAULT_INSTANCE);
                        }
                    }
                }
                dynamicMethod = parser;
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return dynamicMethod;
    }
}
