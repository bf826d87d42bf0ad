/*
 * Holds a cost center's number and name as plain fields with getters and setters; nothing here
 * uses the connection, so values are whatever was last set.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.CostCenter;

public class CostCenterImpl extends SimpleObjectImpl  implements CostCenter
{

  protected int      costNumber;
  protected String   costName;

  @Override
  public int getCostNumber( )
  {
    return costNumber;
  }

  public void setCostNumber( int costNumber )
  {
    this.costNumber = costNumber;
  }

  @Override
  public String getCostName( )
  {
    return costName;
  }

  public void setCostName( String costName )
  {
    this.costName = costName;
  }

}
