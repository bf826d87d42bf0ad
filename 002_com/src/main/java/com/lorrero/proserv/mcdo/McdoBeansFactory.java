package com.lorrero.proserv.mcdo;

import com.lorrero.proserv.mcdo.impl.CcdAgentSkillImpl;
import com.lorrero.proserv.mcdo.impl.CcdWithdrawalTypeImpl;
import com.lorrero.proserv.mcdo.impl.MacAddressImpl;
import com.lorrero.proserv.mcdo.impl.McdoExceptionFactory;
import com.lorrero.proserv.mcdo.impl.ProgrammableKeyImpl;
import com.lorrero.proserv.mcdo.impl.RepertoryKeyImpl;
import com.lorrero.proserv.mcdo.impl.UserAssociateImpl;
import com.lorrero.proserv.mcdo.impl.UserForwardImpl;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class allows to get instances of the classes implementing
 * value-object. 
 */
public class McdoBeansFactory {
	
	/**
	 * Used only by the byte-array createMacAddress, which logs a warning before each rejection.
	 */
	private Logger log = LogManager.getLogger(this.getClass());
	private McdoExceptionFactory exceptionFactory = new McdoExceptionFactory();
       
    /**
     * Create an instance of UserForward.
     * (see {@link UserForward} for further explanations)
     * @param forwardType the forward type.
     * @param forwardNumber the forward number.
     * @return an instance of UserForward.
     */
    public UserForward createUserForward(ForwardType forwardType,
            String forwardNumber) {
        UserForwardImpl userForward = new UserForwardImpl();
        userForward.setForwardNumber(forwardNumber);
        userForward.setForwardType(forwardType);
        return userForward;
    }

    /**
     * Create an instance of UserForward.
     * (see {@link UserForward} for further explanations)
     * @return an instance of UserForward.
     */
    public UserForward createUserForward() {
        return new UserForwardImpl();
    }
    
    /**
     * Create an instance of UserAssociate.
     * (see {@link UserAssociate} for further explanations)
     * @param associateNumber the associated set number
     * @param overflowAssociated indicates if the call is redirected to 
     * the associated set after a set busy tempo timer and if the associated 
     * set status permits it
     * @param overflowBusyAssociated indicates if the call is redirected to 
     * the associated set if the user station is busy for another communication. 
     * Busy/no overflow to set voice mail if associated set is busy.
     * @return an instance of UserAssociate.
     */
    public UserAssociate createUserAssociate(String associateNumber, Boolean overflowAssociated, Boolean overflowBusyAssociated) {
        // The flags are boxed Booleans, so null can be passed in; no check is made here.
        UserAssociate userAssociate = new UserAssociateImpl();
        userAssociate.setAssociatedSetNo(associateNumber);
        userAssociate.setOverflowAssociated(overflowAssociated);
        userAssociate.setOverflowBusyAssociated(overflowBusyAssociated);
        return userAssociate;
    }
    
    /**
     * Create an instance of UserAssociate.
     * (see {@link UserAssociate} for further explanations)
     * @return an instance of UserAssociate.
     */
    public UserAssociate createUserAssociate() {
        return new UserAssociateImpl();
    }
    
    
    /**
     * Create an instance of MacAddress from the mac address value.
     * (see {@link MacAddress} for further explanations)
     * @param macAddress a byte array of length 6.
     * @return an instance of MacAddress.
     * @throws McdoInvalidParameterException if the macAddress is null or if its 
     * length is not 6
     */
	public MacAddress createMacAddress(byte[] macAddress) throws McdoInvalidParameterException {
		// Null is rejected first so the length check below cannot dereference a null array.
		if (macAddress == null) {
			log.warn("createMacAddress, macAddress = null. The mac address must be a byte array of length 6.");
			throw exceptionFactory.createMcdoInvalidParameterException("The mac address is a byte array of length 6. (value is null)");
		}
		// Exactly 6 bytes are required; for example, a 5- or 8-byte array is refused with its
		// length in the message.
		if (macAddress.length != 6) {
			log.warn("createMacAddress, macAddress = " + macAddress.toString() + ". The mac address must be a byte array of length 6.");
			throw exceptionFactory.createMcdoInvalidParameterException("The mac address is a byte array of length 6. (" + macAddress.length + " values of 6)");
		}
		MacAddress addr = new MacAddressImpl();
		addr.setMacAddress(macAddress);
		return addr;
	}    	
    
    /**
     * Create an instance of MacAddress from a string representing the mac address.
     * (see {@link MacAddress} for further explanations)
     * @param macAddress a string
     * @return an instance of MacAddress.
     * @throws McdoInvalidParameterException if the macAddress is invalid
     */
    public MacAddress createMacAddress(String macAddress) throws McdoInvalidParameterException{
    	// Validation and parsing are left to parse. The caller gets the object parse returns, not
    	// necessarily addr.
    	MacAddress addr = new MacAddressImpl();
    	return addr.parse(macAddress);
    }
    
    /**
     * Create an instance of MacAddress.
     * (see {@link MacAddress} for further explanations)
     * @return an instance of MacAddress.
     */
    public MacAddress createMacAddress() {
        // Takes no argument, so none of the length checks of the byte-array overload apply.
        return new MacAddressImpl();
    }
    
    /**
     * Create an instance of CcdAgentSkill.
     * (see {@link CcdAgentSkill} for further explanations)
     * @return an instance of CcdAgentSkill.
     */
    public CcdAgentSkill createCcdAgentSkill(){
    	return new CcdAgentSkillImpl();
    }

    /**
     * Create an instance of CcdWithdrawalType.
     * (see {@link CcdWithdrawalType} for further explanations)
     * @return an instance of CcdWithdrawalType.
     */
    public CcdWithdrawalType createCcdWithdrawalType(){
    	return new CcdWithdrawalTypeImpl();
    }

    /**
     * Create an instance of ProgrammableKey.
     * (see {@link ProgrammableKey} for further explanations)
     * @return an instance of ProgrammableKey.
     */
    public ProgrammableKey createProgrammableKey(){
    	return new ProgrammableKeyImpl();
    }


	/**
	 * Unlike the other factory methods, this returns the concrete RepertoryKeyImpl type rather
	 * than an interface.
	 */
	public RepertoryKeyImpl createRepertoryKey() {
		return new RepertoryKeyImpl();
	}
    
}
