// Part of the stand-in for Minecraft/Forge (not the real game): glu sphere; draw is recorded
package org.lwjgl.util.glu;

public class Sphere
{
	public void draw(float radius, int slices, int stacks)
	{
		standin.Recorder.note("sphere r=" + radius);
	}
}
