/*
 * Carries a key string, an index, required and enabled flags and a bitField, and answers numbered
 * requests through a(). initFields sets key to empty, index to -1 and enabled to true, while
 * required keeps Java's false. DEFAULT_INSTANCE and each instance from request 4 both run
 * initFields, so all start with those values. Request 1 always reports 1, request 2 ignores obj,
 * and request 7 returns one shared bm.
 */
package com.google.au.proto;

public final class Setting extends com.google.ag.bk<Setting, SettingBuilder> implements  com.google.ag.dh
{
    public String key;
    public int index;
    public boolean required;
    public boolean enabled;
    public int bitField;
    /**
     * Volatile and filled under the class lock on the first request 7; every later request 7
     * returns that same bm.
     */
    private static volatile com.google.ag.dp<Setting> parser;
    public static final Setting DEFAULT_INSTANCE = new Setting();
    private void initFields() {
        this.key = "";
        this.index = -1;
        this.enabled = true;
    }
    
    private Setting() {
        this.initFields();
    }
    
    @Override
    protected final Object a(final int method, final Object obj) {
        // Operation ids start at 1.
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0: {
                return Byte.valueOf((byte)1);
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] objArr = { "", "", "", "", "" };
                return new com.google.ag.du(Setting.DEFAULT_INSTANCE, "", objArr);
            }
            case 3: {
                return new Setting();
            }
            case 4: {
                return new SettingBuilder();
            }
            case 5: {
                return Setting.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.ag.dp responseMessage = Setting.parser;
                if (responseMessage == null) {
                    synchronized (Setting.class) {
                        responseMessage = Setting.parser;
                        if (responseMessage == null) {
                            final com.google.ag.bm newParser = new com.google.ag.bm<>(Setting.DEFAULT_INSTANCE);
                            responseMessage = (com.google.ag.dp<Setting>)(Setting.parser = (com.google.ag.dp<Setting>)newParser);
                        }
                    }
                }
                return responseMessage;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    
    static {
        // Registers the instance built above. If this block were moved before DEFAULT_INSTANCE, it
        // would put null.
        com.google.ag.bk.ag_2.put(Setting.class, Setting.DEFAULT_INSTANCE);
    }
}
