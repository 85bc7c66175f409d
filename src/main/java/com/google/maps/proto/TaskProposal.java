/*
 * Defines TaskProposal with public fields type (int), bitField (int) and option, a ProposalOption
 * reference. Instances come only from within: the static initializer makes DEFAULT_INSTANCE, and
 * a() returns new TaskProposals, TaskProposalBuilder objects, the default, or the cached PARSER.
 */
package com.google.maps.proto;

public final class TaskProposal extends com.google.ag.bk<TaskProposal, TaskProposalBuilder> implements com.google.ag.dh {
    public static final TaskProposal DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TaskProposal> PARSER;
    public int bitField;
    /**
     * Null until assigned, both in DEFAULT_INSTANCE and in every instance a() builds, so code that
     * reads it must allow for null.
     */
    public com.google.maps.proto.ProposalOption option;
    public int type;

    private TaskProposal() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new TaskProposal();
                break;
            case 4:
                result = new TaskProposalBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TaskProposal.class) {
                        result = PARSER;
                        if (result == null) {
                            // Both this parser and the builders are built from DEFAULT_INSTANCE,
                            // which the static initializer sets when the class is initialized.
                            com.google.ag.bm<TaskProposal> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        TaskProposal instance = new TaskProposal();
        DEFAULT_INSTANCE = instance;
        // Registration keyed by TaskProposal.class, done after DEFAULT_INSTANCE is assigned.
        com.google.ag.bk.ag_2.put(TaskProposal.class, instance);
    }
}
