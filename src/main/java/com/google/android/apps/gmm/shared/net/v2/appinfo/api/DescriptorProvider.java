package com.google.android.apps.gmm.shared.net.v2.appinfo.api;

/** The RPC method registry as the app's composite of registries sees it. */
public abstract class DescriptorProvider
    extends com.google.android.apps.gmm.shared.net.v2.appinfo.rpc.DescriptorProvider {}
