/*
 * Defines the ActionRequest type, holding int flags and a q token, and registers one shared
 * default instance in bk.ag_2 when the class loads. Its hook a answers numbered operations: it
 * creates instances and builders, returns the default instance, and lazily builds one shared
 * parser.
 */
package com.google.android.apps.gsa.protos;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class ActionRequest extends bk<ActionRequest, ActionRequestBuilder> implements dh {
    /**
     * Field initializers run before the static block in textual order, so this is already set when
     * it is registered below.
     */
    public static final ActionRequest defaultInstance = new ActionRequest();
    private static volatile dp<ActionRequest> parser;
    public int flags;
    public q token;

    private ActionRequest() {
        this.token = q.a;
    }

    static {
        bk.ag_2.put(ActionRequest.class, defaultInstance);
    }

    // Message runtime hook, selected by operation index.
    @Override
    protected final Object a(int op, Object arg) {
        // Operations are shifted down by one: op 7 lands on case 6 and yields the parser, while op
        // 0 lands on case -1, where throw null raises NullPointerException.
        switch(op - 1) {
            case -1:
                throw null;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] arr = new Object[]{"", ""};
                return new du(ActionRequest.defaultInstance, "", arr);
            case 3:
                return new ActionRequest();
            case 4:
                return new ActionRequestBuilder();
            case 5:
                return ActionRequest.defaultInstance;
            case 6:
                Object result = ActionRequest.parser;
                if (result == null) {
                    synchronized(ActionRequest.class) {
                        result = ActionRequest.parser;
                        if(result == null) {
                            bm created = new bm<>(ActionRequest.defaultInstance);
                            result = created;
                            ActionRequest.parser = created;
                        }
                    }
                    return result;
                } else {
                    return result;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
