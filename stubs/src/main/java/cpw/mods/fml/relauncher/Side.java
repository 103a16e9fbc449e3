// Part of the stand-in for Minecraft/Forge (not the real game): which side of the game runs the code.
package cpw.mods.fml.relauncher;

public enum Side
{
	CLIENT, SERVER;

	public boolean isClient()
	{
		return this == CLIENT;
	}
}
