/*
 * Base class giving each McDO object its own factory, object factory and object tool, created with
 * the instance, plus a connection that stays null until setConnection is called. Subclasses reach
 * all four only through the protected accessors, and the setters let each one be swapped.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.McdoFactory;
import com.lorrero.proserv.mcdo.core.McdoObjectFactory;

/**
 * Simple McDO object implementation with access to the basic supporting classes
 * (i.e. factories).
 * 
 */
public class SimpleObjectImpl {

    /**
     * McDO factory.
     */
	private McdoFactory mcdoFactory = new McdoFactory();

	/**
	 * McDo objects factory. 
	 */
	private McdoObjectFactory mcdoObjectFactory = new McdoObjectFactory();

	/**
	 * McDo object tool.
	 */
	private McdoObjectToolImpl mcdoObjectTool = new McdoObjectToolImpl();
	
	/**
	 * Connection implementation.
	 */
	private ConnectionImpl connection = null;
	
	protected McdoFactory getMcdoFactory() {
		return mcdoFactory;
	}

	protected void setMcdoFactory(McdoFactory mcdoFactory) {
		this.mcdoFactory = mcdoFactory;
	}

	protected McdoObjectFactory getMcdoObjectFactory() {
		return mcdoObjectFactory;
	}

	protected void setMcdoObjectFactory(McdoObjectFactory mcdoObjectFactory) {
		this.mcdoObjectFactory = mcdoObjectFactory;
	}

	protected McdoObjectToolImpl getMcdoObjectTool() {
		return mcdoObjectTool;
	}

	protected void setMcdoObjectTool(McdoObjectToolImpl mcdoObjectTool) {
		this.mcdoObjectTool = mcdoObjectTool;
	}

	/**
	 * Returns null before setConnection, so a subclass operation such as RoutingTableImpl.delete
	 * would fail with NullPointerException.
	 */
	protected ConnectionImpl getConnection() {
		return connection;
	}

	protected void setConnection(ConnectionImpl connection) {
		this.connection = connection;
	}
	
}
