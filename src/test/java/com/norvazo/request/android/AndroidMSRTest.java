package com.norvazo.request.android;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Robolectric: the card data travels in an android.os.Bundle. */
@RunWith(RobolectricTestRunner.class)
public class AndroidMSRTest {
	@Test
	public void cardDataCarriesItsErrorUnderThePublishedKey() throws Exception {
		// parsingMSRData is private, so it is reached by reflection. An empty buffer of length 0
		// still yields a Bundle.
		Method parse = AndroidMSR.class.getDeclaredMethod("parsingMSRData", byte[].class, int.class);
		parse.setAccessible(true);
		Bundle data = (Bundle) parse.invoke(AndroidMSR.getInstance(), new byte[0], 0);
		assertEquals("None", data.getString(AndroidMSR.errorMsg));
	}
}
