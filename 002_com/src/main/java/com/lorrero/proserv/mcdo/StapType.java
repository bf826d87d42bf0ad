/*
 * Lists three states: forbidden, off_hook and authorized.
 */
package com.lorrero.proserv.mcdo;

public enum StapType {
  forbidden, off_hook,authorized;
}
