/*
 * Downloads a device reference token from a URL into the context's file named
 * DeviceReferenceToken, taking that context from the current PayPal instance, so a PayPal must
 * exist first. The constructor starts a DeviceReferenceTokenThread with this manager, which can
 * read the volatile state field.
 */
package com.paypal.android.devicetoken;

import com.paypal.android.MECL.PayPal;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class DeviceTokenManager {
	volatile int state;
	private String serverURL;

	public DeviceTokenManager(String serverURL)
	{
		this.serverURL = serverURL;
		new DeviceReferenceTokenThread(this).start();
	}

	public void setState(int state) {
		this.state = state;
	}

	private java.io.File tokenFile() {
		return PayPal.getInstance().getParentContext().getFileStreamPath("DeviceReferenceToken");
	}

	boolean hasStoredToken() {
		return tokenFile().exists();
	}

	void fetchTokenFromServer() {
		try {
			// Replaces any stored file; any exception is only printed, and state still becomes 8
			// below.
			Files.copy(new URL(serverURL).openStream(), tokenFile().toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (Exception e) {
			e.printStackTrace();
		}
		setState(8);
	}
}
