package com.ralberex.content.services.impl;

import com.ralberex.common.cache.CacheUtil;
import com.ralberex.content.model.exceptions.BusinessException;

import java.util.function.Supplier;

import javax.persistence.PersistenceException;

import org.springframework.dao.DataAccessException;

/**
 * Runs the services' DAO calls: a DAO failure becomes a BusinessException, and a lookup that is
 * not for a preview is read through the "article" cache.
 */
final class DAOCalls {

	private static final int CACHE_SECONDS = 310;

	private DAOCalls() {
	}

	static <T> T call(String what, Supplier<T> daoCall) throws BusinessException {
		try {
			return daoCall.get();
		} catch (PersistenceException | DataAccessException e) {
			throw new BusinessException("Failed: " + what, e);
		}
	}

	static <T> T cached(final String key, boolean isPreview, final CacheUtil.CachePopulator<T> lookup)
			throws BusinessException {
		if (isPreview) {
			return call(key, lookup::fetch);
		}
		return call(key, () -> CacheUtil.getBlocking(key, "article", CACHE_SECONDS, lookup));
	}
}
