/*
 * Turns form commands into adapter calls: each command registers a connection, records the request
 * in the view's event list, calls McdoAdapter, and records the formatted answer.
 */
package com.cyrero.proserv.mcdopbx.adapter.gui.controller;

import com.cyrero.proserv.mcdopbx.adapter.McdoAdapter;
import com.cyrero.proserv.mcdopbx.adapter.gui.view.AdapterView;
import com.cyrero.proserv.mcdopbx.common.McdoAnswer;

public class AdapterControllerImpl implements AdapterController {

    private McdoAdapter adapter;
    private AdapterView adapterView;

    public void setAdapter(McdoAdapter adapter) {
        this.adapter = adapter;
    }

    public void setAdapterView(AdapterView adapterView) {
        this.adapterView = adapterView;
    }

    /**
     * Formats an answer as a line with the code and its meaning, plus one indented, numbered line
     * per string. For example, code 0 with meaning OK and strings a and b gives three lines: 0 :
     * OK, then 0: a, then 1: b.
     */
    private String buildAnswer(McdoAnswer answer) {
        StringBuilder sb = new StringBuilder();
        sb.append(String.valueOf(answer.getAnswer()) + " : " + answer.getAnswerMeaning() + '\n');
        if (answer.getStrings() != null) {
            for (int i = 0; i < answer.getStrings().length; i++) {
                sb.append("    " + String.valueOf(i) + ": " + answer.getStrings()[i] + '\n');
            }
        }
        return sb.toString();
    }

    @Override
    public void doGetForward(String IP, String QMCDU) {
        // The IP serves as both the connection name and the primary address, with no slave; the
        // adapter call below passes makeControls false and retry 0.
        adapter.addConnection(IP,IP,null);

        adapterView.addEvent("GetForward", "getForward( " + IP + ", " + QMCDU + " )");
        McdoAnswer answer = adapter.getForward(IP, QMCDU, false, 0);
        adapterView.addEvent("Answer", buildAnswer(answer));
    }
    
    @Override
    public void doSetForward(String IP, String QMCDU, String forward, String forwardNumber) {
        adapter.addConnection(IP,IP,null);

        adapterView.addEvent("SetForward", "setForward( " + IP + ", " + QMCDU + ", " + forward + ", " + forwardNumber + " )");
        McdoAnswer answer = adapter.setForward(IP, QMCDU, forward, forwardNumber, false, 0);
        adapterView.addEvent("Answer", buildAnswer(answer));
    }

}
