/*
 * Extends bl for SqliteTileCacheParameters; its constructor passes
 * SqliteTileCacheParameters.DEFAULT_INSTANCE to the superclass.
 */
package com.google.clientproto.gmm.params;

public final class SqliteTileCacheParametersBuilder extends com.google.ag.bl<SqliteTileCacheParameters, SqliteTileCacheParametersBuilder> implements com.google.ag.dh {
    SqliteTileCacheParametersBuilder() {
        super(SqliteTileCacheParameters.DEFAULT_INSTANCE);
    }
}
