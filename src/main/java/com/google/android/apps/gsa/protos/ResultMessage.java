/*
 * Defines the ResultMessage type, with int count and version fields and a nested Payload, and
 * registers it in bk.ag_2 at class load. Its hook a answers numbered operations like the other
 * types here, except that its op 3 case puts the result of ToggleState.verifier() into the array
 * passed to du.
 */
package com.google.android.apps.gsa.protos;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.archive.toggle.proto.ToggleState;

public final class ResultMessage extends bk<ResultMessage, ResultMessageBuilder> implements dh {
    public static final ResultMessage defaultInstance;
    private static volatile dp<ResultMessage> parser;
    public int count;
    /**
     * The constructor sets nothing, so payload is null on new instances, including the default
     * instance.
     */
    public Payload payload;
    public int version;

    private ResultMessage() {
    }

    static {
        // Must be assigned before the put below; swapping the two lines would register null for
        // ResultMessage.
        defaultInstance = new ResultMessage();
        bk.ag_2.put(ResultMessage.class, defaultInstance);
    }

    // Message runtime hook, selected by operation index.
    @Override
    protected final Object a(int op, Object arg) {
        // Ops 0 to 7 map to cases -1 to 6; any other value reaches default and throws
        // UnsupportedOperationException.
        switch(op - 1) {
            case -1:
                throw null;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Built fresh on each op 3 call, so ToggleState.verifier() is invoked every time.
                Object[] arr = new Object[4];
                arr[0] = "";
                arr[1] = "";
                arr[2] = ToggleState.verifier();
                arr[3] = "";
                return new du(ResultMessage.defaultInstance, "", arr);
            case 3:
                return new ResultMessage();
            case 4:
                return new ResultMessageBuilder();
            case 5:
                return ResultMessage.defaultInstance;
            case 6:
                Object result = ResultMessage.parser;
                if (result == null) {
                    synchronized(ResultMessage.class) {
                        result = ResultMessage.parser;
                        if(result == null) {
                            bm created = new bm<>(ResultMessage.defaultInstance);
                            result = created;
                            ResultMessage.parser = created;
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
