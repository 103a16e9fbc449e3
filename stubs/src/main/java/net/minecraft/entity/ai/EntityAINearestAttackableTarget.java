// Part of the stand-in for Minecraft/Forge (not the real game): target the nearest entity of a class accepted by the selector.
package net.minecraft.entity.ai;

import java.util.List;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class EntityAINearestAttackableTarget extends EntityAIBase
{
	private Class field_75307_b;
	private EntityLivingBase field_75309_a;
	private final EntityCreature owner;
	private final int chance;
	private final boolean checkSight;
	private final IEntitySelector selector;

	public EntityAINearestAttackableTarget(EntityCreature owner, Class targetClass, int chance, boolean checkSight)
	{
		this(owner, targetClass, chance, checkSight, false, null);
	}

	/**
	 * nearbyOnly is ignored here; in Minecraft, it limits targets to ones the owner can reach by
	 * path.
	 */
	public EntityAINearestAttackableTarget(EntityCreature owner, Class targetClass, int chance, boolean checkSight, boolean nearbyOnly, IEntitySelector selector)
	{
		this.owner = owner;
		this.field_75307_b = targetClass;
		this.chance = chance;
		this.checkSight = checkSight;
		this.selector = selector;
		setMutexBits(1);
	}

	private double range()
	{
		return owner.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.followRange).getAttributeValue();
	}

	private boolean suitable(Entity e)
	{
		if (!(e instanceof EntityLivingBase) || e == owner || !e.func_70089_S()) return false;
		if (selector != null && !selector.func_82704_a(e)) return false;
		if (e instanceof EntityPlayer && ((EntityPlayer) e).field_71075_bZ.field_75098_d) return false;
		if (owner.func_70068_e(e) > range() * range()) return false;
		return !checkSight || owner.func_70685_l(e);
	}

	public boolean shouldExecute()
	{
		// Reusing a remembered earlier candidate without a roll is stub behaviour; Minecraft rolls
		// the chance and searches afresh each time.
		if (field_75309_a != null && field_75307_b.isInstance(field_75309_a) && suitable(field_75309_a) && owner.func_70638_az() != field_75309_a) return true;
		if (chance > 0 && owner.getRNG().nextInt(chance) != 0) return false;
		double r = range();
		List list = owner.field_70170_p.func_72872_a(field_75307_b, owner.field_70121_D.func_72314_b(r, 4.0D, r));
		EntityLivingBase best = null;
		double bestD = Double.MAX_VALUE;
		for (Object o : list)
		{
			Entity e = (Entity) o;
			if (!suitable(e)) continue;
			double d = owner.func_70068_e(e);
			if (d < bestD)
			{
				bestD = d;
				best = (EntityLivingBase) e;
			}
		}
		field_75309_a = best;
		return best != null;
	}

	public boolean continueExecuting()
	{
		EntityLivingBase t = owner.func_70638_az();
		return t != null && t.func_70089_S() && owner.func_70068_e(t) <= range() * range();
	}

	public void startExecuting()
	{
		owner.func_70624_b(field_75309_a);
	}

	public void updateTask()
	{
		if (field_75309_a != null && field_75309_a.func_70089_S() && owner.func_70638_az() != field_75309_a && field_75307_b.isInstance(field_75309_a)) owner.func_70624_b(field_75309_a);
	}

	public void resetTask()
	{
		owner.func_70624_b(null);
		field_75309_a = null;
	}
}
