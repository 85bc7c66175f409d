/*
 * Ties RpcService to Entity requests and EntityList replies for traffic notification calls.
 */
package com.google.android.apps.gmm.shared.net.v2.incident;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.gmm.entity.Entity;
import com.google.maps.gmm.entity.EntityList;

public abstract interface TrafficNotificationSpec
  extends RpcService<Entity, EntityList>
{}
