// Part of the stand-in for Minecraft/Forge (not the real game): a player on the client side
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class AbstractClientPlayer extends EntityPlayer
{
	public static final ResourceLocation field_110314_b = new ResourceLocation("textures/entity/steve.png");

	public AbstractClientPlayer(World world, String name)
	{
		super(world, name);
	}

	/** getLocationSkin. */
	public ResourceLocation func_110306_p()
	{
		return field_110314_b;
	}
}
