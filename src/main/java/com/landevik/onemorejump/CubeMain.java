package com.landevik.onemorejump;

import com.badlogic.gdx.ApplicationAdapter;

/**
 * The game's libGDX listener; requestHandler makes the platform calls.
 */
public class CubeMain extends ApplicationAdapter
{
	public enum GameStates { Startscreen }

	public MyRequestHandler requestHandler;
	/**
	 * Sign-in, whether it succeeds or fails, sets showGooglePlayServices true and gamestate to
	 * Startscreen.
	 */
	public GameStates gamestate;
	public boolean showGooglePlayServices;

	public CubeMain(MyRequestHandler requestHandler)
	{
		this.requestHandler = requestHandler;
	}
}
