// Stand-in for a missing part of the bundled vendor library: the connector interface that
// WiFiMultiConnector implements.
package com.norvazo.request.android;

import com.norvazo.jpos.request.RequestQueue;

import java.io.IOException;
import java.io.InputStream;

public interface MultiConnector {
	RequestQueue getQueue();

	InputStream getInputStream() throws IOException;

	void connect(String address) throws IOException;

	void disconnect() throws IOException, InterruptedException;
}
