/*
 * Passes redirect and stop requests to a ProxyService and, as a ProxyListener, writes every
 * connection and traffic event into a ProxyView. Sent and received events carry a hex dump of the
 * bytes, built by formatData. Both setters must be called before use.
 */
package com.lorrero.proserv.mcdo.gui.controller;

import com.lorrero.proserv.mcdo.gui.view.ProxyView;
import com.lorrero.proserv.mcdo.proxy.ProxyListener;
import com.lorrero.proserv.mcdo.proxy.ProxyService;

public class ProxyControllerImpl implements ProxyController, ProxyListener  {
	private ProxyService service;
	private ProxyView view;

	/**
	 * @param service
	 *            the service to set
	 */
	public void setProxyService(ProxyService service) {
		this.service = service;
	}

    /**
     * @param view
     *            the view to set
     */
    public void setProxyView(ProxyView view) {
            this.view = view;
    }
	
    /**
     * Both ports are parsed first. A non-numeric port or a failure in redirect is printed and
     * shown in the view. Nothing is redirected when ip is null or empty.
     */
    @Override
    public void doRedirect(String proxyName, String localPort, String ip, String port) {
		try {
			// Both ports are parsed before the ip check, so a bad port is reported even when the
			// ip is empty.
			int serverPort = Integer.parseInt(port);
			int localServerPort = Integer.parseInt(localPort);
			if (ip != null && !ip.equals("")) {
				this.service.redirect(proxyName, localServerPort, ip, serverPort);
			}
		} catch (Exception e) {
			e.printStackTrace();
			view.addEvent("Error", "redirect failed: " + e);
		}
	}

	@Override
	public void doStop(String name) {
		this.service.stop(name);
	}
	
	@Override
	public void sent(String name, byte[] data) {
		view.addEvent("[" + name + "] Sent (" + data.length + " bytes)", formatData(data));
	}
	
	private String formatData(byte[] data) {
		StringBuilder sb = new StringBuilder();
		// One output row covers each 16 bytes. Empty data gives an empty string.
		for (int j = 0; j < data.length; j += 16) {
			if (j != 0) {
				sb.append("\n");
			}
			// Each row begins with its offset in hex, padded to four characters. For 20 bytes, the
			// rows begin "   0:" and "  10:".
			sb.append(String.format("%1$4x:", j));
			for (int i = 0; i < 16; i++) {
				if (j + i < data.length) {
					// Each byte prints as two hex digits, and a negative byte prints as its
					// unsigned value, so -1 shows as "ff".
					sb.append(String.format(" %1$02x", data[j + i]));
				} else {
					// Blank padding keeps the character column aligned on a short last row. The
					// 20-byte example's second row holds 4 bytes, then 12 blanks.
					sb.append("   ");
				}
			}
			
			sb.append("    ");
			for (int i = 0; i < 16; i++) {
				if (j + i < data.length) {
					// Bytes from 32 to 127 show as characters, and all others as ".".
					if (data[j + i] >= 32 && data[i + j] <= 127) {
						sb.append((char)data[i + j]);
					} else {
						sb.append(".");
					}
				} else {
					sb.append(" ");
				}
			}
		}
		return sb.toString();
	}

	@Override
	public void received(String name, byte[] data) {
		view.addEvent("[" + name + "] Received (" + data.length + " bytes)", formatData(data));
	}
	
	@Override
	public void connected(String name) {
		view.addEvent("[" + name + "] Connected", null);		
	}

	@Override
	public void disconnected(String name) {
		view.addEvent("[" + name + "] Disconnected", null);		
	}
}
