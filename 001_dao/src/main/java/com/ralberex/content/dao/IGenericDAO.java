package com.ralberex.content.dao;

import com.ralberex.content.model.Identifiable;

import javax.persistence.EntityManager;

/**
 * 
 * Contains the base method signatures for any of DAO implementations.
 * @param <T> type of Persistent object
 * 
 */
public interface IGenericDAO<T> {
	
     /**
      * Takes any Identifiable, not only T, so one DAO can persist other entity types.
      */
     public void persist(Identifiable o);
	
	/* Removes an object
	 * 
	 * @param o object to be removed
	 */
	public void remove(T o);
	
	public void flush();
	
	public abstract T merge(T o);
	
	/**
	 * Implementations return the EntityManager of their own persistence unit.
	 */
	public abstract EntityManager getEntityManager();
}
