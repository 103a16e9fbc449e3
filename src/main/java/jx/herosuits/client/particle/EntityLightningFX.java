/*
 * A client particle created at the player's current coordinates, with a 0.01 box, the
 * field_70145_X flag set and no motion. It keeps the player and a target point in fields for its
 * lifetime.
 */
package jx.herosuits.client.particle;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityLightningFX extends EntityFX {
	EntityPlayer player;
	private double targetX;
	private double targetY;
	private double targetZ;

	public EntityLightningFX(World world, EntityPlayer player, double targetX, double targetY, double targetZ) {
		super(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, 0, 0, 0);
		this.player = player;
		this.func_70105_a(0.01F, 0.01F);
		this.field_70145_X = true;
		// Motion is zeroed after super() because the EntityFX constructor adds random motion to
		// new particles. Without this the particle would drift away from its spawn point.
		this.field_70159_w = this.field_70181_x = this.field_70179_y = 0.0D;
		this.targetX = targetX;
		this.targetY = targetY;
		this.targetZ = targetZ;
	}

	/**
	 * Ages like any particle and dies at its max age; with no motion it stays where it spawned.
	 */
	public void func_70071_h_() {
		super.func_70071_h_();
	}

	@Override
	public void func_70539_a(Tessellator tessellator, float partialTicks, float rotationX, float rotationXZ,
			float rotationZ, float rotationYZ, float rotationXY) {
	}
}
