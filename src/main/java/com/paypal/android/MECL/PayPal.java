/*
 * Keeps the app context and the latest device reference token in a process-wide singleton; each
 * constructor call replaces the instance that getInstance returns, so one must be built before any
 * caller asks for it.
 */
package com.paypal.android.MECL;

import android.content.Context;

public final class PayPal {
	private static PayPal instance;
	private Context parentContext;
	/**
	 * Volatile so a token written on one thread is seen by readers on others; null until received
	 * or after a failed fetch.
	 */
	private volatile String deviceReferenceToken;

	public PayPal(Context parentContext)
	{
		this.parentContext = parentContext;
		instance = this;
	}

	public static PayPal getInstance() {
		return instance;
	}

	public Context getParentContext() {
		return parentContext;
	}

	public void receivedDeviceReferenceToken(String deviceReferenceToken) {
		this.deviceReferenceToken = deviceReferenceToken;
	}

	public void couldNotFetchDeviceReferenceToken() {
		deviceReferenceToken = null;
	}

	public String getDeviceReferenceToken() {
		return deviceReferenceToken;
	}
}
