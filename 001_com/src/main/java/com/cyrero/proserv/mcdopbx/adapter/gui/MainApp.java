/*
 * Starts the test GUI by building two call queues, the adapter, the view and the controller, then
 * wiring them crosswise and showing the main window. The view reaches the controller, and the
 * controller reaches the view, only through the objects returned by the queues' create methods,
 * not through each other directly.
 */
package com.cyrero.proserv.mcdopbx.adapter.gui;

import com.cyrero.proserv.mcdopbx.adapter.McdoAdapter;
import com.cyrero.proserv.mcdopbx.adapter.gui.controller.AdapterController;
import com.cyrero.proserv.mcdopbx.adapter.gui.controller.AdapterControllerImpl;
import com.cyrero.proserv.mcdopbx.adapter.gui.view.AdapterView;
import com.cyrero.proserv.mcdopbx.adapter.gui.view.AdapterViewImpl;
import com.cyrero.proserv.mcdopbx.adapter.gui.view.MainView;
import com.cyrero.proserv.mcdopbx.adapter.gui.view.MainViewImpl;
import com.lorrero.proserv.mcdo.queue.QueueFactory;
import com.lorrero.proserv.mcdo.queue.QueueService;

/**
 * Main application
 *   - create queues
 *   - create controller
 *   - create view
 *   - show view
 */

public class MainApp {

    public static void main(String[] argv) {
        
        QueueFactory queueFactory = new QueueFactory();
        // A named multi queue carries calls from the view to the controller, while the Swing queue
        // is used for calls into the view objects.
        QueueService queueController = queueFactory.createMultiQueue("Adapter-Controller");
        QueueService queueView = queueFactory.createSwingQueue();

        McdoAdapter adapter = new McdoAdapter();
        AdapterViewImpl adapterView = new AdapterViewImpl();
        AdapterControllerImpl adapterController = new AdapterControllerImpl();
        
        // This wiring must happen before show, since AdapterViewImpl copies its controller into
        // each form row when its panel is first built.
        adapterView.setAdapterController(queueController.create(adapterController, AdapterController.class));
        adapterController.setAdapterView(queueView.create(adapterView, AdapterView.class));
        adapterController.setAdapter(adapter);
        
        MainViewImpl mainView = new MainViewImpl();
        mainView.setAdapterView(adapterView);

        // show the main view through the Swing queue
        queueView.create(mainView, MainView.class).show();
        
    }
    
}
