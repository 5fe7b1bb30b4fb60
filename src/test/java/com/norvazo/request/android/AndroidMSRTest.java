package com.norvazo.request.android;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.norvazo.port.android.WiFiPortConnection;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pt.torvalix.taxilinkdriver.TestHostKt;

/** Robolectric: the card data travels in an android.os.Bundle. */
@RunWith(RobolectricTestRunner.class)
public class AndroidMSRTest {
	@Test
	public void cardDataCarriesItsErrorUnderThePublishedKey() throws Exception {
		Method parse = AndroidMSR.class.getDeclaredMethod("parsingMSRData", byte[].class, int.class);
		parse.setAccessible(true);
		Bundle data = (Bundle) parse.invoke(AndroidMSR.getInstance(), new byte[0], 0);
		assertEquals("None", data.getString(AndroidMSR.errorMsg));
	}

	/** A reader's replies, each read whole by one read call. */
	static class Replies extends InputStream {
		final LinkedBlockingQueue<byte[]> chunks = new LinkedBlockingQueue<>();

		@Override
		public int available() {
			byte[] next = chunks.peek();
			return next == null ? 0 : next.length;
		}

		@Override
		public int read(byte[] b) {
			byte[] next = chunks.poll();
			if (next == null) {
				return 0;
			}
			System.arraycopy(next, 0, b, 0, next.length);
			return next.length;
		}

		@Override
		public int read() {
			throw new UnsupportedOperationException();
		}
	}

	@Test
	public void aSwipeThatArrivesInTwoChunksReachesTheHandlerWholeWithItsSize() throws Exception {
		Replies replies = new Replies();
		AndroidMSR reader = new AndroidMSR(new WiFiPortConnection(replies));
		LinkedBlockingQueue<Message> received = new LinkedBlockingQueue<>();
		reader.setHandler(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message message) {
				received.add(Message.obtain(message));
			}
		});
		replies.chunks.add(new byte[] { 0x40 }); // the reader is ready
		assertEquals(64, reader.readMSR(1));

		byte[] first = "%\u001cTRACK1\u001c".getBytes("US-ASCII");
		byte[] second = "TRACK2\u001cTRACK3\u0003\r\n\0".getBytes("US-ASCII");
		replies.chunks.add(first);
		while (replies.available() > 0) {
			Thread.sleep(1);
		}
		replies.chunks.add(second);

		Message message = TestHostKt.waitFor(5000, received::poll);
		Bundle data = message.getData();
		assertEquals("TRACK1", data.getString(AndroidMSR.track1));
		assertEquals("TRACK2", data.getString(AndroidMSR.track2));
		assertEquals("TRACK3", data.getString(AndroidMSR.track3));
		assertEquals(first.length + second.length, data.getInt(AndroidMSR.rawDataSize));
		assertEquals(first.length + second.length, message.arg1);
	}
}
