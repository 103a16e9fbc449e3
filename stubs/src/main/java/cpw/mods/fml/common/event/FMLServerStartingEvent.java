// Part of the stand-in for Minecraft/Forge (not the real game): posted when the server starts; takes the server's commands.
package cpw.mods.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.command.ServerCommandManager;

public class FMLServerStartingEvent extends FMLEvent
{
	private final ServerCommandManager manager;

	public FMLServerStartingEvent(ServerCommandManager manager)
	{
		this.manager = manager;
	}

	public void registerServerCommand(ICommand command)
	{
		manager.register(command);
	}
}
