package jx.herosuits.entity.projectile;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Web line. Mode 0 swings the thrower to the block it sticks to (pulled with PacketGrapplingHook
 * for up to 40 ticks). Mode 1 pulls a living entity it hits back towards the thrower. Unattached
 * lines are removed after 20 ticks.
 */
public class EntityWebLine extends EntityHookedLine
{
	int mode;

	public EntityWebLine(World world)
	{
		super(world);
	}

	public EntityWebLine(World world, EntityLivingBase player, float speed, int mode)
	{
		super(world, player, speed);

		this.mode = mode;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		super.writeSpawnData(buffer);
		buffer.writeInt(this.mode);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		super.readSpawnData(additionalData);
		this.mode = additionalData.readInt();
	}

	@Override
	protected boolean pullsEntities()
	{
		return this.mode == 1;
	}

	@Override
	protected boolean hooksBlocks()
	{
		return this.mode != 1;
	}
}
