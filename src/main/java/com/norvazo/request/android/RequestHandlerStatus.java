/*
 * Shares, through one lazily created instance, whether RequestHandler is running and an emulation
 * code that picks its idle prefix.
 */
package com.norvazo.request.android;

public class RequestHandlerStatus {
	private static RequestHandlerStatus handlerStatus = null;
	private boolean IsStarted = false;
	/**
	 * Starts at -1, which RequestHandler treats the same as 0.
	 */
	public int iEmul = -1;

	public static RequestHandlerStatus getInstance() {
		if (RequestHandlerStatus.handlerStatus == null) {
			RequestHandlerStatus.handlerStatus = new RequestHandlerStatus();
		}
		
		return handlerStatus;
	}

	public boolean isStarted()
	{
		return IsStarted;
	}
	public void setStarted(boolean IsStarted)
	{
		this.IsStarted = IsStarted;
	}
	
	public int isEmulation()
	{
		return iEmul;
	}
	
	public void setEmulation(int bEmul)
	{
		this.iEmul = bEmul;
	}
}
