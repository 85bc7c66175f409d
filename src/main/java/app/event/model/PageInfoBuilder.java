/*
 * Builder type that passes PageInfo.DEFAULT_INSTANCE to bl. PageInfo.a(5) creates it.
 */
package app.event.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PageInfoBuilder extends bl<PageInfo, PageInfoBuilder> implements dh
{

    PageInfoBuilder()
    {
        super(PageInfo.DEFAULT_INSTANCE);
    }
}
