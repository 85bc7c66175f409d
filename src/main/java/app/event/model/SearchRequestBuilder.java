package app.event.model;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder type that passes SearchRequest.DEFAULT_INSTANCE to bl. SearchRequest.a(5) constructs it.
 */
public final class SearchRequestBuilder extends bl<SearchRequest, SearchRequestBuilder> implements dh
{

    SearchRequestBuilder()
    {
        super(SearchRequest.DEFAULT_INSTANCE);
    }
}
