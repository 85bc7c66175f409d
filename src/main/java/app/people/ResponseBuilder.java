package app.people;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Typed on ServiceInfo rather than on a type named after itself, and passes
 * ServiceInfo.DEFAULT_INSTANCE to bl. Only same-package code can construct it.
 */
public final class ResponseBuilder extends bl<ServiceInfo, ResponseBuilder> implements dh
{

    ResponseBuilder()
    {
        super(ServiceInfo.DEFAULT_INSTANCE);
    }
}
