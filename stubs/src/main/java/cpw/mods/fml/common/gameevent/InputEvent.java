// Part of the stand-in for Minecraft/Forge (not the real game): input events posted on the loader bus.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

public class InputEvent extends Event
{
	public static class KeyInputEvent extends InputEvent
	{
		public KeyInputEvent()
		{
		}
	}
}
