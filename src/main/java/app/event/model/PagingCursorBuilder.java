package app.event.model;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder type that passes PagingCursor.DEFAULT_INSTANCE to bl. PagingCursor.a(5) constructs it.
 */
public final class PagingCursorBuilder extends bl<PagingCursor, PagingCursorBuilder> implements dh
{

    PagingCursorBuilder()
    {
        super(PagingCursor.DEFAULT_INSTANCE);
    }
}
