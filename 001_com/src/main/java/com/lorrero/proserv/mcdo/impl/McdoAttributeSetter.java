/*
 * Single callback through which an object takes its value from an McdoAttribute.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.core.McdoAttribute;

public interface McdoAttributeSetter {
	void setAttr(McdoAttribute attr);
}
