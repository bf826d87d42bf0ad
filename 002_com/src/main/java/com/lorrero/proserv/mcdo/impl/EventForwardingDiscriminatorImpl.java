/*
 * Holds the two strings of one discriminator in plain mutable fields; both start null and the
 * setters neither check nor copy, so a caller reads back exactly what it last stored.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.EventForwardingDiscriminator;

/**
 * One event forwarding discriminator of the node (efdId, destination).
 */
public class EventForwardingDiscriminatorImpl implements EventForwardingDiscriminator {

    private String efdId;

    private String destination;

    @Override
    public String getEfdId() {
        return efdId;
    }

    @Override
    public void setEfdId(String efdId) {
        this.efdId = efdId;
    }

    @Override
    public String getDestination() {
        return destination;
    }

    @Override
    public void setDestination(String destination) {
        this.destination = destination;
    }
}
