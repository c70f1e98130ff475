/*
 * Holds one jumping character's libGDX vector state and status flags; the constructor places it at
 * the given point, grounded and active, with jump height 15.
 */
package com.landevik.onemorejump;

import com.badlogic.gdx.math.Vector2;

public class Hero
{	public Vector2 position;
	public Vector2 velocity;
	public Vector2 acceleration;
	public Vector2 origin;
	
	public float height	;
	public float jumpHeight;
	
	public boolean grounded;
	public boolean hit ;
	public boolean sliding;
	public boolean isActive;

	public Hero(float x,float y)
	{
		position = new Vector2();
		velocity = new Vector2();
		acceleration = new Vector2();
        origin = new Vector2();

		grounded = true;
		hit = false;
		sliding = false;
		isActive = true;

		position.y = y;
		position.x = x;
		// Origin is its own vector holding the start point, so moving position later leaves it
		// unchanged.
		origin.y = y;
		origin.x = x;

		height = 0;
		jumpHeight = 15;
	}
}
