package com.lorrero.proserv.mcdo;

import com.lorrero.proserv.mcdo.impl.AttributeImpl;
import com.lorrero.proserv.mcdo.impl.McdoImpl;
import com.lorrero.proserv.mcdo.impl.RequestImpl;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class provides a method to create an instance of
 * {@link Mcdo}.
 */
public class McdoFactory {

    private Logger log = LogManager.getLogger(this.getClass());

	/**
     * Create an instance of {@link Mcdo}
     */
    public Mcdo makeMcdo() {
    	// init is called before returning, so every Mcdo made here is initialised.
    	log.debug("An instance of Mcdo is created.");
    	McdoImpl mcdo = new McdoImpl();
    	mcdo.init();
        return mcdo;
    }

    /**
     * Set the behavior when a resource limitation alarm is raised.
     * 
     * If no Mcdo is given, a new one is created.
     */
    public Mcdo retryOnResourceLimitation(Mcdo mcdo) {
    	log.debug("setting retryOnResourceLimitation.");
    	// The cast requires a McdoImpl, and any other Mcdo implementation throws
    	// ClassCastException. Null casts without error and is replaced by a fresh instance below.
    	McdoImpl tmpMcdo = (McdoImpl)mcdo;
    	if (mcdo == null) {
    		tmpMcdo = (McdoImpl)makeMcdo();
    	}
    	tmpMcdo.retryOnResourceLimitation();
    	return tmpMcdo;
    }
    
    public Request makeRequest(){
        return new RequestImpl();
    }
    
    public Attribute makeAttribute(){
		return new AttributeImpl();
    }

    
}
