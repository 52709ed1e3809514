/*
 * Setup contract like Ucontrols, except initUI receives a View.
 */
package com.welsafen.sanskaar.util;

import android.view.View;

public interface UFControls
{
	public void initUI(View v);
	public void initControls();
	public void initData();
}
