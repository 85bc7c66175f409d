package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.a.a.messages.Item;
import com.google.au.a.a.messages.ItemList;

/**
 * Service whose requests are Item messages, answered with an ItemList.
 */
public interface RpcCallService extends RpcService<Item, ItemList> {}
