package com.google.android.apps.gmm.shared.net.v2.appinfo.base;

/** The base of each generated RPC method registry. */
public abstract class DescriptorProvider
    extends com.google.android.apps.gmm.shared.net.v2.appinfo.api.DescriptorProvider {}
