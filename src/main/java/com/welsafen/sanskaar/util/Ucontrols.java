/*
 * Setup contract; activities here call initUI, initControls, then initData.
 */
package com.welsafen.sanskaar.util;

public interface Ucontrols {
	public void initControls();
	public void initData();
	public void initUI();
}
