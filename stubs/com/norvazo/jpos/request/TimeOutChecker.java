// Stand-in for a missing part of the bundled vendor library: the watchdog that callers run beside
// a status read and interrupt when the read returns. The reads here time out by themselves, so it
// only waits out the timeout.
package com.norvazo.jpos.request;

public class TimeOutChecker implements Runnable {
	private final int timeoutMs;

	public TimeOutChecker(byte[] cmd, int timeoutMs) {
		this.timeoutMs = timeoutMs;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(timeoutMs);
		} catch (InterruptedException e) {
			// the read finished first
		}
	}
}
