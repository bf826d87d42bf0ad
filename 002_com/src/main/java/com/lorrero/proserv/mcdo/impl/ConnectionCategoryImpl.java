/*
 * Reads and writes one Connection_Category instance on network node 1, chosen by categoryNumber,
 * through the connection inherited from SimpleObjectImpl. getNbCategories queries the category
 * count and keeps it in nbCategories. getConnectionRights refreshes that count and decodes the
 * rights attributes into one string per block of 32 categories. setConnectionRights writes such
 * strings back, one attribute per list entry. setCategoryNumber must be called before any query,
 * because the field defaults to 0.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.ConnectionCategory;
import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Connection category
 *
 */
public class ConnectionCategoryImpl extends SimpleObjectImpl implements ConnectionCategory {
	private int categoryNumber;
	/**
	 * Zero means the count has not been read yet, so a category whose count really is 0 is queried
	 * again on every call.
	 */
	private int nbCategories = 0;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getNbCategories() throws McdoProblemException {
		if (nbCategories == 0) {
			McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
			mcdoObject.setObjectClass("Connection_Category")
					// ==
					.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number")
							.setValue(1))
					// ==
					.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance")
							.setValue(1))
					// ==
					.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Connection_Category_Id")
							.setValue(categoryNumber))
					// attributes filter
					.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Nb_Categories"));

			// The instance keys pick the category, and the Nb_Categories filter makes the reply
			// carry just the count.
			List<McdoObject> result = getConnection().get(mcdoObject);

			nbCategories = getMcdoObjectTool().getIntAttributeValue(result, "Nb_Categories");
		}
		return nbCategories;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<String> getConnectionRights() throws McdoProblemException {
		List<String> cnxRights = new ArrayList<String>();
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Connection_Category")
				// ==
				.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number")
						.setValue(1))
				// ==
				.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
				// ==
				.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Connection_Category_Id")
						.setValue(categoryNumber));

		List<McdoObject> result = getConnection().get(mcdoObject);

		// No attribute filter was set, so the reply carries all attributes. The count read here
		// also updates the cached value that getNbCategories returns.
		nbCategories = getMcdoObjectTool().getIntAttributeValue(result, "Nb_Categories");
		// retrieving connection rights
		int nbConnectionRights = (nbCategories + 31) / 32;
		// The number of blocks is rounded up: 40 categories give (40+31)/32 = 2 blocks. Block 0
		// reads Connection_Rights with keys Connection_0 to Connection_31, and block 1 reads
		// Connection_Rights1 with keys Connection_32 to Connection_39.
		for (int i = 0; i < nbConnectionRights; i++) {
			@SuppressWarnings("unchecked")
			HashMap<String, String> connectionRights = (HashMap<String, String>) getMcdoObjectTool().getObjectAttributeValue(result, "Connection_Rights" + (i == 0 ? "" : i));
			StringBuilder st = new StringBuilder(32);
			for (int j = 0; j < 32 && i * 32 + j < nbCategories; j++) {
				// Each map value is appended as it stands, and a missing key appends the text
				// null.
				st.append(connectionRights.get("Connection_" + (i * 32 + j)));
			}
			cnxRights.add(st.toString());
		}
		return cnxRights;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setConnectionRights(List<String> connectionRights) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Connection_Category")
				// ==
				.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number")
						.setValue(1))
				// ==
				.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
				// ==
				.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Connection_Category_Id")
						.setValue(categoryNumber));

		int nbConnectionRights = connectionRights.size();
		// Entry i goes to the attribute named as in getConnectionRights: Connection_Rights, then
		// Connection_Rights1, and so on. An empty list sends a set with only the instance keys.
		for (int i = 0; i < nbConnectionRights; i++) {
			mcdoObject
					.addAttribute(getMcdoObjectFactory().createMcdoAttribute()
							.setId("Connection_Rights" + (i == 0 ? "" : i)).setValue(connectionRights.get(i)));
		}
		getConnection().set(mcdoObject);
	}

	public void setCategoryNumber(int categoryNumber) {
		this.categoryNumber = categoryNumber;
	}

	@Override
	public int getCategoryNumber() {
		return categoryNumber;
	}

}
