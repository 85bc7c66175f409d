package com.google.search.proto.query;

/**
 * Builder for StartPageQuery, seeded from StartPageQuery.DEFAULT_INSTANCE.
 */
public final class StartPageQueryBuilder extends com.google.ag.bl<StartPageQuery, StartPageQueryBuilder> implements com.google.ag.dh {
    StartPageQueryBuilder() {
        super(StartPageQuery.DEFAULT_INSTANCE);
    }
}
