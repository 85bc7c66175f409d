/*
 * Holds a label, a language, a text, a word count and two lists of LabeledValue2 terms. Its a(int,
 * Object) method serves ids 1 to 7, and the static block installs DEFAULT_INSTANCE and registers
 * it in bk.ag_2 so that AnnotatedTextBuilder, which starts from that default, can be built.
 */
package com.google.au.proto;

public final class AnnotatedText extends com.google.ag.bk<AnnotatedText, AnnotatedTextBuilder> implements com.google.ag.dh {
    public static final AnnotatedText DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AnnotatedText> PARSER;
    public String label = "";
    public String language = "";
    public com.google.ag.ce<LabeledValue2> primaryTerms = (com.google.ag.ce<LabeledValue2>) (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<LabeledValue2> secondaryTerms = (com.google.ag.ce<LabeledValue2>) (com.google.ag.ce) com.google.ag.dt.b;
    public String text = "";
    public int wordCount;

    private AnnotatedText() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // 0 stands for a missing method id
        if (i == 0) {
            throw null;
        }
        // The shift by one sends a(1, …) to case 0 and a(7, …) to case 6.
        switch (i - 1) {
            case 0:
                // Reports 1 unconditionally, because this type keeps no isInitialized byte to
                // track.
                return (byte) 1;
            case 1:
                // Nothing is stored, so the passed object is ignored.
                return null;
            case 2:
                Object[] objects = {"", "", "", LabeledValue2.class, "", LabeledValue2.class, "", ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new AnnotatedText();
            case 4:
                return new AnnotatedTextBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: once the volatile PARSER is set, later calls
                // return it without locking, and the inner re-read stops a second bm from
                // replacing the first.
                com.google.ag.dp<AnnotatedText> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (AnnotatedText.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm(DEFAULT_INSTANCE);
                            responseMessage = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        AnnotatedText annotatedText = new AnnotatedText();
        DEFAULT_INSTANCE = annotatedText;
        com.google.ag.bk.ag_2.put(AnnotatedText.class, annotatedText);
    }
}
