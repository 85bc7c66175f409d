/*
 * A message type that carries an int kind, a string label and a SuggestFeature. Its one override,
 * a, turns a numeric operation code into the object the inherited runtime asks for: the memoized
 * init flag, a du built from the default instance, a new instance, a new builder, the shared
 * default instance, or a parser created on first use. The static block puts the default instance
 * into a map keyed by class when the class loads. The constructor is private, so new instances
 * come only from case 3 of a.
 */
package com.google.android.apps.gmm.suggest.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.mapsdata.proto.SuggestFeature;

public final class AliasSuggestion extends bk<AliasSuggestion, AliasSuggestionBuilder> implements dh {
    /**
     * Declared volatile so that the double-checked locking in case 6 never lets another thread see
     * a half-built parser.
     */
    private static volatile dp<AliasSuggestion> parser;
    public static final AliasSuggestion defaultInstance = new AliasSuggestion();
    public int kind;
    public String label = "";
    public SuggestFeature feature;
    /**
     * Starts at 2 until case 1 sets it. Case 1 stores 1 when arg1 is non-null and 0 when it is
     * null. Case 0 returns whatever value is current.
     */
    private byte memoizedIsInitialized = 2;

    static {
        // Runs once when the class loads, so the class-keyed map holds the default instance before
        // any code can call a.
        bk.ag_2.put(AliasSuggestion.class, defaultInstance);
    }

    private AliasSuggestion() {
    }

    // Dispatches the generated message operations by their index.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        Object obj;
        // The switch works on methodToInvoke minus one, so methodToInvoke 7 becomes case 6, the
        // parser. A code of 0 reaches throw null, which raises a NullPointerException. Codes above
        // 7 raise UnsupportedOperationException.
        int caseNumber = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (caseNumber) {
            case 0:
                obj = this.memoizedIsInitialized;
                break;
            case 1:
                this.memoizedIsInitialized = (byte) (arg1 != null ? 1 : 0);
                obj = null;
                break;
            case 2:
                obj = new du(AliasSuggestion.defaultInstance, "", new Object[]{"", "", ""});
                break;
            case 3:
                obj = new AliasSuggestion();
                break;
            case 4:
                obj = new AliasSuggestionBuilder();
                break;
            case 5:
                obj = AliasSuggestion.defaultInstance;
                break;
            case 6:
                obj = AliasSuggestion.parser;
                // The first read takes no lock. The second read, made while holding the class
                // lock, makes sure only one bm is built and published, even when several threads
                // get here at once.
                if (obj == null) {
                    Class cls = AliasSuggestion.class;
                    synchronized (cls) {
                        obj = AliasSuggestion.parser;
                        if (obj == null) {
                            bm newParser = new bm(AliasSuggestion.defaultInstance);
                            obj = newParser;
                            AliasSuggestion.parser = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return obj;
    }
}
