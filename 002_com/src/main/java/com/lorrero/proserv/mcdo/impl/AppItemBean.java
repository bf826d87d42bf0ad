/*
 * Holds an application index and its enabled flag; Lombok generates the accessors.
 */
package com.lorrero.proserv.mcdo.impl;

import lombok.Data;

@Data
public class AppItemBean {
    private int applicationIndex;
    private boolean applicationEnabled;
}
