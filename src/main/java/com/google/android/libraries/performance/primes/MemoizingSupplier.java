package com.google.android.libraries.performance.primes;

/**
 * A wrapper for a Supplier that memoizes the result of the first call to the inner Supplier and
 * then returns that value afterwards.
 */
public final class MemoizingSupplier<X> implements Supplier<X>
{
	private volatile X value;
	private volatile Supplier<X> supplier;

	public MemoizingSupplier(Supplier<X> supplier)
	{
		this.supplier = supplier;
	}

	@Override
	public X get()
	{
		// After the value is set, the volatile read skips locking; the second check inside the
		// lock keeps the inner supplier from running twice.
		if (value == null)
			synchronized (this)
				{
					if (value == null)
						{
							value = supplier.get();
							// Releases the inner supplier once its value is stored.
							supplier = null;
						}
				}
		return value;
	}
}
