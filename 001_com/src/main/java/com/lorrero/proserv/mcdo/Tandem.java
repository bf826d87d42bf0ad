package com.lorrero.proserv.mcdo;

/**
 * Tandem membership of one set. The principal and partial-occupation flags are set separately.
 */
public interface Tandem {
   String getTandemDirectoryNumber();

   void setTandemDirectoryNumber(String value);

   boolean isPrincipalSet();

   void setPrincipalSet(boolean value);

   /**
    * @return Test if the user is in tandem or not.
    */
   boolean isInTandem();

   /**
    *
    * @return In a tandem, two sets share the same directory number (share the user access). There is one principal
    * set. The partial occupation set is a secondary set. Answer True if this set is the partial occupation set.
    */
   boolean isPartialOcc();

   void setPartialOcc(boolean value);

}
