package jx.herosuits.client.particle;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Beams from the player's hand height to a target point, as a blast from a weapon or a fist.
 */
@SideOnly(Side.CLIENT)
public class EntitySingleBeamFX extends EntityBeamFX {

	public EntitySingleBeamFX(World world, EntityPlayer player, int drawNumber, double targetX, double targetY, double targetZ, float red, float green, float blue, int lifetime) {
		super(world, player, player.field_70131_O * 0.75F - player.field_70129_M, drawNumber, targetX, targetY, targetZ, red, green, blue, lifetime);
	}
}
