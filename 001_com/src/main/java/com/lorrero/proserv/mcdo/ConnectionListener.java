/*
 * Callback given to Connection subscribeToAlarms, receiving each event, text, attributes and
 * class.
 */
package com.lorrero.proserv.mcdo;

import java.util.List;

public interface ConnectionListener {
        
        void alarm(Event event, String text, List<Attribute> attributes, String objectclass);


}
