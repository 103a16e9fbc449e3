// Part of the stand-in for Minecraft/Forge (not the real game): glu cylinder; draw is recorded
package org.lwjgl.util.glu;

public class Cylinder
{
	public void draw(float baseRadius, float topRadius, float height, int slices, int stacks)
	{
		standin.Recorder.note("cylinder r=" + baseRadius + ".." + topRadius + " h=" + height);
	}
}
