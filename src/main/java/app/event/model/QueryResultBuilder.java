package app.event.model;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder type that passes QueryResult.DEFAULT_INSTANCE to bl. QueryResult.a(5) creates it.
 */
public final class QueryResultBuilder extends bl<QueryResult, QueryResultBuilder> implements dh
{

    QueryResultBuilder()
    {
        super(QueryResult.DEFAULT_INSTANCE);
    }
}
