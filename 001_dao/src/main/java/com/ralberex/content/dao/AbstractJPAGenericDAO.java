package com.ralberex.content.dao;

import com.ralberex.content.model.Identifiable;

import javax.persistence.EntityManager;

import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * 
 *         Base JPA DAO with the common persistence operations.
 * 
 * @param <T>
 */
public abstract class AbstractJPAGenericDAO<T extends Identifiable> {

	public AbstractJPAGenericDAO() {
		super();
	}

	/**
	 * Each subclass returns the EntityManager of its own persistence unit; every operation in this
	 * class goes through it.
	 */
	public abstract EntityManager getEntityManager();

	@Transactional
	public void persist(Identifiable o) {
		getEntityManager().persist(o);
	}

	/**
	 * Removes an entity
	 * 
	 * @param o
	 *            entity to remove
	 */
	@Transactional
	public void remove(T o) {
		// A detached entity is looked up by id before removal.
		if (getEntityManager().contains(o)) {
			getEntityManager().remove(o);
		} else {
			// The id is narrowed to int, so this path needs an entity whose key fits in an int.
			Object attached = getEntityManager().find(o.getClass(), o.getId().intValue());
			getEntityManager().remove(attached);
		}

	}
	
	@Transactional
	public void flush() {
		getEntityManager().flush();
	}

	/**
	 * Merges given entity into the context. 
	 * Calls joinTransaction() before merging.
	 * 
	 * @param o
	 *            entity to merge
	 */
	@Transactional
	public T merge(T o) {
		// merge returns the managed instance; changes made later to the argument are not tracked.
		getEntityManager().joinTransaction();
		return getEntityManager().merge(o);
	}

}
