package app.event.model;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder type that passes QueryOptions.DEFAULT_INSTANCE to bl. QueryOptions.a(5) constructs it.
 */
public final class QueryOptionsBuilder extends bl<QueryOptions, QueryOptionsBuilder> implements dh
{

    QueryOptionsBuilder()
    {
        super(QueryOptions.DEFAULT_INSTANCE);
    }
}
