/*
 * Defines a message type holding a list of ItemEntry values and an int version, with a default
 * instance registered at class load. Its method a returns, by its argument minus one, the
 * initialization byte, null, a description naming ItemEntry.class, fresh instances, an
 * ItemListMessageBuilder, the default instance or a parser made on first use.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ItemListMessage extends bk<ItemListMessage, ItemListMessageBuilder> implements dh {
	public static final ItemListMessage defaultInstance;
	private static volatile dp<ItemListMessage> parser;
	public ce<ItemEntry> items;
	public int version;

	static {
		defaultInstance = new ItemListMessage();
		bk.ag_2.put(ItemListMessage.class, defaultInstance);
	}

	private ItemListMessage() {
		// items starts as the shared dt.b value cast to ce<ItemEntry>, not null; the double cast
		// through the raw ce type lets the assignment compile.
		this.items = (ce<ItemEntry>) (ce) dt.b;
	}

	// 0: init state, 1: set init state, 2: message info, 3: new message, 4: new builder, 5: default instance, 6: parser
	@Override
	protected final Object a(final int methodToInvoke, final Object arg) {
		Object o = null;
		final int n2 = methodToInvoke - 1;
		if (methodToInvoke == 0) {
			throw null;
		}
		switch (n2) {
		case 0: {
			o = (byte) 1;
			break;
		}
		case 1: {
			o = null;
			break;
		}
		case 2: {
			// ItemEntry.class matches the element type of items.
			o = new du(ItemListMessage.defaultInstance, "", new Object[] { "", "", ItemEntry.class });
			break;
		}
		case 3: {
			o = new ItemListMessage();
			break;
		}
		case 4: {
			o = new ItemListMessageBuilder();
			break;
		}
		case 5: {
			o = ItemListMessage.defaultInstance;
			break;
		}
		case 6: {
			// Locked creation happens once; later calls only read the volatile field.
			if (ItemListMessage.parser == null) {
				synchronized (ItemListMessage.class) {
					if (ItemListMessage.parser == null) {
						ItemListMessage.parser = new bm(ItemListMessage.defaultInstance);
					}
				}
			}
			o = ItemListMessage.parser;
			break;
		}
		default: {
			throw new UnsupportedOperationException();
		}
		}
		return o;
	}
}
