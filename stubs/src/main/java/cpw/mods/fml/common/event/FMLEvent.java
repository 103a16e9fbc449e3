// Part of the stand-in for Minecraft/Forge (not the real game): the base of the loader's lifecycle events.
package cpw.mods.fml.common.event;

public class FMLEvent
{
}
