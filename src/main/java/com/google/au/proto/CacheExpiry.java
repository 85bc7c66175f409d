/*
 * Holds two integer settings, maxAgeSeconds_ and refreshSeconds_, and answers numbered requests
 * from its base bk through a. Those requests can return fresh instances, builders, the shared
 * DEFAULT_INSTANCE or a PARSER value that is made lazily. Class loading creates DEFAULT_INSTANCE
 * and registers it in bk.ag_2, so it exists before any CacheExpiryBuilder reads it.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class CacheExpiry extends bk<CacheExpiry, CacheExpiryBuilder> implements dh {
        public static final CacheExpiry DEFAULT_INSTANCE;
        public int bitField0_;
        /**
         * Field initializers run inside the private constructor. Every instance, DEFAULT_INSTANCE
         * included, therefore starts with 604800 here and 900 in refreshSeconds_, not 0.
         */
        public int maxAgeSeconds_ = 604800;
        private static volatile dp<CacheExpiry> PARSER;

    public int refreshSeconds_ = 900;


        private CacheExpiry() {
        }


        // Serves the numbered requests of the bk runtime.
        @Override
        protected final Object a(int i, Object obj) {

            Object decr;
            // Request i is served by case i - 1. A negative i lands in default and throws
            // UnsupportedOperationException, and so does Integer.MIN_VALUE, because subtracting 1
            // wraps it to Integer.MAX_VALUE.
            int i2 = i - 1;
            if (i == 0) {
                throw null;
            }
            switch (i2) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"", "", ""};

                    decr = new du(DEFAULT_INSTANCE, "", objArr);
		    // This is the only case that leaves the switch instead of returning, so its du reaches
		    // the final return.
		    break;
                case 3:
                    return new CacheExpiry();
                case 4:
                    return new CacheExpiryBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Object obj2 = PARSER;
                    if (obj2 == null) {
                        synchronized (CacheExpiry.class) {
                            obj2 = PARSER;
                            if (obj2 == null) {
                                bm bmVar = new bm(DEFAULT_INSTANCE);
                                PARSER = bmVar;
                                obj2 = bmVar;
                            }
                        }
                    }
                    return obj2;
                default:
                    throw new UnsupportedOperationException();
            }





            return decr;
        }

        static {
            CacheExpiry cacheExpiry = new CacheExpiry();
            DEFAULT_INSTANCE = cacheExpiry;

            bk.ag_2.put(CacheExpiry.class, cacheExpiry);
        }
}
