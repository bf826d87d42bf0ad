/*
 * Holds a tandem setting in memory: a directory number plus two flags. A null number is stored and
 * returned as an empty string.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.Tandem;

public class TandemImpl implements Tandem
{

	private String tandemDirectoryNumber;
	
	private boolean isPrincipalSet;
	
	private boolean isPartialOcc;
	
	
	@Override
	public String getTandemDirectoryNumber()
	{
		return tandemDirectoryNumber == null ? "" : tandemDirectoryNumber;
	}

	@Override
	public void setTandemDirectoryNumber( String tandemDirectoryNumber )
	{
		this.tandemDirectoryNumber = tandemDirectoryNumber == null ? "" : tandemDirectoryNumber;
	}

	@Override
	public boolean isPrincipalSet()
	{
		return isPrincipalSet;
	}

	@Override
	public void setPrincipalSet( boolean isPrincipalSet )
	{
		this.isPrincipalSet = isPrincipalSet;
	}

	@Override
	public boolean isPartialOcc()
	{
		return isPartialOcc;
	}

	@Override
	public void setPartialOcc( boolean isPartialOcc )
	{
		this.isPartialOcc = isPartialOcc;
	}

	
	@Override
	public boolean isInTandem()
	{
		// Checks the raw field, so a number never set and one set to null or an empty string all
		// count as not in tandem.
		return tandemDirectoryNumber != null && !tandemDirectoryNumber.isEmpty();
	}
}
