package jx.herosuits.client.particle;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Beams from the middle of any living entity's body to a target point.
 */
@SideOnly(Side.CLIENT)
public class EntityMobBeamFX extends EntityBeamFX {

	public EntityMobBeamFX(World world, EntityLivingBase entity, int drawNumber, double targetX, double targetY, double targetZ, float red, float green, float blue, int lifetime) {
		super(world, entity, entity.field_70131_O / 2.0F - entity.field_70129_M, drawNumber, targetX, targetY, targetZ, red, green, blue, lifetime);
	}
}
