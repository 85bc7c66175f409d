/*
 * Holds data, sequence and name, and answers the numbered request method a with a fresh instance,
 * a builder, the shared default, a du built from that default, or a PARSER object made on first
 * request. The static block makes the default once and registers it with ag_2 under
 * Attachment.class. Builders and PARSER all start from that one object.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class Attachment extends bk<Attachment, AttachmentBuilder> implements dh {
	public q data;
	public int sequence;
	public String name;
	public static final Attachment DEFAULT_INSTANCE;
	private static volatile dp<Attachment> PARSER;

	private Attachment() {
		this.data = q.a;
		this.name = "";
	}

	@Override
	protected final Object a(final int method, final Object arg) {
		// method ids are 1-based; 0 is not a valid id
		if (method == 0) {
			throw null;
		}
		switch (method - 1) {
			case 0: {
				return (byte) 1;
			}
			case 1: {
				return null;
			}
			case 2: {
				final Object[] array = {"", "", ""};
				return new du(Attachment.DEFAULT_INSTANCE, "", array);
			}
			case 3: {
				return new Attachment();
			}
			case 4: {
				return new AttachmentBuilder();
			}
			case 5: {
				return Attachment.DEFAULT_INSTANCE;
			}
			case 6: {
				// Double-checked: the locked re-read keeps two threads from each building a
				// PARSER, and volatile makes the stored one visible fully built.
				dp<Attachment> parser = Attachment.PARSER;
				if (parser == null) {
					synchronized (Attachment.class) {
						parser = Attachment.PARSER;
						if (parser == null) {
							parser = (dp<Attachment>) new bm(Attachment.DEFAULT_INSTANCE);
							Attachment.PARSER = parser;
						}
					}
				}
				return parser;
			}
			default: {
				throw new UnsupportedOperationException();
			}
		}
	}

	static {
		ag_2.put(Attachment.class, DEFAULT_INSTANCE = new Attachment());
	}
}
