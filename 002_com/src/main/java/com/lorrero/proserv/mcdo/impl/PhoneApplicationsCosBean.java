/*
 * Pairs a phone applications COS id, which is -1 until set, with a list of AppItemBean. It gives
 * value-based equals, hashCode and toString over both fields.
 */
package com.lorrero.proserv.mcdo.impl;

import java.util.List;

public class PhoneApplicationsCosBean {
	
	private int phoneApplicationsCosId = -1;
	
	/**
	 * Package-private and stored by reference, so code in the package and anyone holding the list
	 * can change it.
	 */
	List<AppItemBean> appItems;

	public int getPhoneApplicationsCosId() {
		return phoneApplicationsCosId;
	}

	public List<AppItemBean> getAppItems() {
		return appItems;
	}

	public void setPhoneApplicationsCosId(int phoneApplicationsCosId) {
		this.phoneApplicationsCosId = phoneApplicationsCosId;
	}

	public void setAppItems(List<AppItemBean> appItems) {
		this.appItems = appItems;
	}

    @Override
    public boolean equals(Object o) {
        if(o == this) return true;
        if(!(o instanceof PhoneApplicationsCosBean)) return false;
        PhoneApplicationsCosBean other = (PhoneApplicationsCosBean) o;
        // canEqual lets a subclass refuse equality with this class, which keeps equals symmetric.
        if(!other.canEqual((Object) this)) return false;
        if(this.getPhoneApplicationsCosId() != other.getPhoneApplicationsCosId()) return false;
        Object this$appItems = this.getAppItems();
        Object other$appItems = other.getAppItems();
        if(this$appItems == null ? other$appItems != null : !this$appItems.equals(other$appItems)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof PhoneApplicationsCosBean;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        result = (result * PRIME) + this.getPhoneApplicationsCosId();
        Object $appItems = this.getAppItems();
        // For id 5 and no list this gives (1*59+5)*59+43 = 3819; when a list is present, its own
        // hashCode is used instead of 43.
        result = (result * PRIME) + ($appItems == null ? 43 : $appItems.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PhoneApplicationsCosBean(phoneApplicationsCosId=" + this.getPhoneApplicationsCosId() + ", appItems=" + this.getAppItems() + ")";
    }
}
