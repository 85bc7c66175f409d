/*
 * Message holding a public DialogCooldown, null until set, next to an int bitField. Its one
 * DEFAULT_INSTANCE is created and registered in com.google.ag.bk.ag_2 when the class initializes,
 * and MilestoneDialogBuilder instances start from it. The runtime obtains instances, builders and
 * the lazily built parser through a(int, Object).
 */
package com.google.maps.api.route;

public final class MilestoneDialog extends com.google.ag.bk<MilestoneDialog, MilestoneDialogBuilder> implements com.google.ag.dh {
    public static final MilestoneDialog DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<MilestoneDialog> PARSER;
    public int bitField;
    public com.google.maps.api.route.DialogCooldown cooldown;

    private MilestoneDialog() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws at once: throw null raises a NullPointerException before the switch
        // runs.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                // Same constant byte for every call of request 1.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new MilestoneDialog();
                break;
            case 4:
                result = new MilestoneDialogBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Unlocked read first; on null, the class lock and a second read ensure only one
                // parser is stored even if two threads race.
                result = PARSER;
                if (result == null) {
                    synchronized (MilestoneDialog.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<MilestoneDialog> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        MilestoneDialog instance = new MilestoneDialog();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(MilestoneDialog.class, instance);
    }
}
