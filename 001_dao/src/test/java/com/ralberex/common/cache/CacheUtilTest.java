/*
 * Tests CacheUtil through its shared static map. Concurrent callers must wait for a single fetch,
 * and entries must be refetched after expiry or a failed fetch. Each test uses its own keys so
 * entries do not leak between tests.
 */
package com.ralberex.common.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;

public class CacheUtilTest {

	@Test
	public void concurrentCallersWaitForOneFetchAndShareItsObject() throws Exception {
		final AtomicInteger fetches = new AtomicInteger();
		ExecutorService pool = Executors.newFixedThreadPool(4);
		List<Future<Object>> results = new ArrayList<Future<Object>>();
		for (int i = 0; i < 4; i++) {
			// Four tasks ask for the same key at once, each counting how often its populator runs.
			results.add(pool.submit(() -> CacheUtil.getBlocking("shared", "test", 60, () -> {
				fetches.incrementAndGet();
				// Keeps the fetch running for 0.3 seconds so the other callers arrive while the
				// entry is still being filled.
				LockSupport.parkNanos(300000000L);
				return new Object();
			})));
		}
		for (Future<Object> result : results) {
			// Every result must be the very object the first caller got.
			assertSame(results.get(0).get(), result.get());
		}
		// Only one of the four populators may have run.
		assertEquals(1, fetches.get());
		pool.shutdown();
	}

	@Test
	public void fetchesAgainAfterExpiryOrAFailure() {
		// With 0 seconds the entry expires at the current millisecond, and the check expires > now
		// fails even within that millisecond, so each call fetches anew.
		Object first = CacheUtil.getBlocking("expiring", "test", 0, Object::new);
		assertNotSame(first, CacheUtil.getBlocking("expiring", "test", 0, Object::new));
		Object kept = CacheUtil.getBlocking("kept", "test", 60, Object::new);
		assertSame(kept, CacheUtil.getBlocking("kept", "test", 60, Object::new));
		// The same key under another cacheName is a separate entry.
		assertNotSame(kept, CacheUtil.getBlocking("kept", "other", 60, Object::new));
		try {
			// The failed entry is removed, and its IllegalStateException reaches the caller
			// unchanged.
			CacheUtil.getBlocking("failing", "test", 60, () -> {
				throw new IllegalStateException("down");
			});
			fail("the fetch's exception expected");
		} catch (IllegalStateException expected) {
		}
		// The next call fetches again instead of reusing the failure.
		assertEquals("up", CacheUtil.getBlocking("failing", "test", 60, () -> "up"));
	}
}
