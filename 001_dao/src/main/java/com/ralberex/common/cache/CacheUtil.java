package com.ralberex.common.cache;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * In-memory cache whose entries are filled once per key and region, and expire after the given
 * number of seconds.
 */
public final class CacheUtil {

	/**
	 * Loads the value of an entry that is missing or expired.
	 */
	public interface CachePopulator<T> {
		T fetch();
	}

	private static final ConcurrentMap<String, Entry> entries = new ConcurrentHashMap<String, Entry>();

	private static final class Entry {
		private final FutureTask<Object> task;
		private final long expires;

		private Entry(FutureTask<Object> task, long expires) {
			this.task = task;
			this.expires = expires;
		}
	}

	private CacheUtil() {
	}

	/**
	 * Returns the cached value of key in cacheName. The first caller fills the entry and
	 * concurrent callers for the same key block until it is ready; all of them get the same
	 * object. A failed fetch is not kept, and its exception reaches every waiting caller.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getBlocking(String key, String cacheName, int seconds,
			final CachePopulator<T> populator) {
		final String entryKey = cacheName + ":" + key;
		final long now = System.currentTimeMillis();
		final Entry[] created = new Entry[1];
		Entry entry = entries.compute(entryKey, (k, current) -> {
			if (current != null && current.expires > now) {
				return current;
			}
			created[0] = new Entry(new FutureTask<Object>(populator::fetch), now + seconds * 1000L);
			return created[0];
		});
		if (entry == created[0]) {
			entry.task.run();
		}
		try {
			return (T) entry.task.get();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IllegalStateException("Interrupted while waiting for cache entry " + entryKey, e);
		} catch (ExecutionException e) {
			entries.remove(entryKey, entry);
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw new IllegalStateException(e.getCause());
		}
	}
}
