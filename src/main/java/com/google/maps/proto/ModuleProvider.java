/*
 * Message type with a nested ProviderInfo, which is null until set, and a ved string that starts
 * empty. The static block creates DEFAULT_INSTANCE and hands it to com.google.ag.bk.ag_2.put under
 * ModuleProvider.class. a() returns a boxed byte 1, null, a du over the default instance, new
 * messages or ModuleProviderBuilder objects, the default instance, or the shared parser.
 */
package com.google.maps.proto;

public final class ModuleProvider extends com.google.ag.bk<ModuleProvider, ModuleProviderBuilder> implements com.google.ag.dh {
    public static final ModuleProvider DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ModuleProvider> PARSER;
    public com.google.maps.proto.ProviderInfo providerInfo;
    public String ved = "";

    private ModuleProvider() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Cases count from 0 because of the minus one, so request 3 is case 2; a value such as 8
        // reaches default and throws.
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
                result = new ModuleProvider();
                break;
            case 4:
                result = new ModuleProviderBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ModuleProvider.class) {
                        result = PARSER;
                        // The second check inside the lock stops two threads that both saw null
                        // from each installing a parser.
                        if (result == null) {
                            com.google.ag.bm<ModuleProvider> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ModuleProvider instance = new ModuleProvider();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ModuleProvider.class, instance);
    }
}
