package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.UserName;

/**
 * The names of a user as read from the PBX (Annu_Name, Annu_First_Name).
 */
public class UserNameImpl implements UserName {

    private final String lastName;

    private final String firstName;

    public UserNameImpl(String lastName, String firstName) {
        this.lastName = lastName;
        this.firstName = firstName;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    @Override
    public String getFirstName() {
        return firstName;
    }
}
