package jx.herosuits.client.particle;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * A pair of beams from the player's eyes, as in heat vision.
 */
@SideOnly(Side.CLIENT)
public class EntityEyeBeamFX extends EntityBeamFX {

	public EntityEyeBeamFX(World world, EntityPlayer player, double targetX, double targetY, double targetZ, float red, float green, float blue, int lifetime) {
		super(world, player, player.func_70047_e(), 2, targetX, targetY, targetZ, red, green, blue, lifetime);
	}
}
