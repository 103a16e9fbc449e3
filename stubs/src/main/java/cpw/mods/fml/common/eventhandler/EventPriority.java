// Part of the stand-in for Minecraft/Forge (not the real game): the order in which listeners get an event.
package cpw.mods.fml.common.eventhandler;

public enum EventPriority
{
	HIGHEST, NORMAL
}
