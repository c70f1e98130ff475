/*
 * Holds one box's mutable position and status flags; a new box starts at 310 vertically, 1000
 * horizontally, active, left and uncounted.
 */
package com.landevik.onemorejump;

public class Box
{
    public float YPos;
    public float XPos;
    public boolean isLeft;
    public boolean isActive;
    public float XPos2;
    public boolean isCounted;

    public Box ()
    {
        this.YPos = 310;
        this.XPos = 1000;
        this.isLeft = true;
        this.isActive = true;
        this.XPos2 = 0;
        this.isCounted = false;
    }
}
