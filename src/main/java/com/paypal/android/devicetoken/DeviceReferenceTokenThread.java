/*
 * Runs an endless background loop that checks a shared state field on the manager and reacts to
 * two state codes: one reads a locally stored token file and passes its contents, or a failure, to
 * the PayPal singleton; the other starts a server fetch.
 */
package com.paypal.android.devicetoken;

import com.paypal.android.MECL.PayPal;

import java.io.FileInputStream;

final class DeviceReferenceTokenThread extends Thread {
	private DeviceTokenManager manager;
	
	DeviceReferenceTokenThread(DeviceTokenManager manager)
	{
		this.manager = manager;
	}
	
	// Polls the manager's state every 100 ms and acts on pending fetch requests
	@Override
	public final void run() {
		// Nothing leaves this loop, since each break only exits the switch and a caught interrupt
		// just continues.
		while (true) {
			switch (manager.state) {
			case 8:
				// The state is reset to -1 before the work starts, so the next poll does not
				// handle the same request again.
				manager.setState(-1);
				if (manager.hasStoredToken()) {
					try {
						FileInputStream fileInputStream = PayPal.getInstance().getParentContext().openFileInput("DeviceReferenceToken");
						byte[] buff = new byte[fileInputStream.available()];
						fileInputStream.read(buff);
						fileInputStream.close();
						PayPal.getInstance().receivedDeviceReferenceToken(new String(buff));
					} catch (Throwable e) {
						PayPal.getInstance().couldNotFetchDeviceReferenceToken();
						e.printStackTrace();
					}
				} else {
					PayPal.getInstance().couldNotFetchDeviceReferenceToken();
				}
				break;
			case 12:
				manager.setState(-1);
				manager.fetchTokenFromServer();
				break;
			}
			
		    try {
		        Thread.sleep(100);
		    } catch (Exception e) {
		        e.printStackTrace();
		    }
		}
	}
}
