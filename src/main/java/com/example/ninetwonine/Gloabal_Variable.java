/*
 * Application subclass holding a volume flag, starting at 0, read and written through its getter
 * and setter.
 */
package com.example.ninetwonine;

import android.app.Application;

public class Gloabal_Variable extends Application {

	private int volume_flag=0;

	public int getVolumeflag()
	{
      return volume_flag;
	}
	public void setVolumeflag(int v)
	{
		volume_flag=v;
	}
	
}
