/*
 * Checks that a token served from a test resource reaches the PayPal singleton, with a temporary
 * directory standing in for the context's file storage.
 */
package com.paypal.android.devicetoken;

import static org.junit.Assert.assertEquals;

import android.content.ContextWrapper;
import com.paypal.android.MECL.PayPal;
import java.io.*;
import java.nio.file.Files;
import org.junit.Test;

public class DeviceTokenManagerTest {
	@Test
	public void fetchedTokenIsLoaded() throws Exception {
		File dir = Files.createTempDirectory("files").toFile();
		new PayPal(new ContextWrapper(null) {
			public File getFileStreamPath(String name) {
				return new File(dir, name);
			}
			public FileInputStream openFileInput(String name) throws FileNotFoundException {
				return new FileInputStream(getFileStreamPath(name));
			}
		});
		// The worker thread runs on its own, so the test sleeps one second before reading the
		// token, after setting state to 12 right away.
		new DeviceTokenManager(getClass().getResource("/token").toString()).setState(12);
		Thread.sleep(1000);
		assertEquals("t0k3n", PayPal.getInstance().getDeviceReferenceToken());
	}
}
