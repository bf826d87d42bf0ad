/*
 * Declares one callback that receives a map's contents as a list of entries.
 */
package com.lorrero.proserv.mcdo.gui.controller;

import java.util.List;
import java.util.Map;

public interface MapController {
    public void mapChanged(List<Map.Entry<String, Object>> mapEntries);
}
