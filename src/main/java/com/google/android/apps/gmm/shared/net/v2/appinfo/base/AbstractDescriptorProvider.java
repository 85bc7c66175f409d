package com.google.android.apps.gmm.shared.net.v2.appinfo.base;

/** The base of the generated RPC method registries that name their methods handles/getExtensionKeys. */
public abstract class AbstractDescriptorProvider extends DescriptorProvider {}
