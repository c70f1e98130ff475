/*
 * Groups a character's sprite data: frame arrays and libGDX animations for jumping, falling and
 * standing, a dead texture, and the frame currently drawn.
 */
package com.landevik.onemorejump;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class HeroGraphics
{
	public TextureRegion DeadTexture;
	public Animation JumpAnimation;
	public TextureRegion[] JumpFrames;

	public Animation FallAnimation;
	public TextureRegion[] FallFrames;

	public Animation StandingAnimation;
	public TextureRegion[] StandingFrames;

    public TextureRegion CurrentFrame;
}
