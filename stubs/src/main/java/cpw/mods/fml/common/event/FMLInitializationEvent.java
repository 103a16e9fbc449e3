// Part of the stand-in for Minecraft/Forge (not the real game): a lifecycle event.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent extends FMLEvent
{
}
