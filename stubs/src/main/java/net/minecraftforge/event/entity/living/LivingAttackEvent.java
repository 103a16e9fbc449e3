// Part of the stand-in for Minecraft/Forge (not the real game): posted when a living entity is attacked; canceling stops the attack.
package net.minecraftforge.event.entity.living;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

@Cancelable
public class LivingAttackEvent extends LivingEvent
{
	public final DamageSource source;

	public LivingAttackEvent(EntityLivingBase entityLiving, DamageSource source)
	{
		super(entityLiving);
		this.source = source;
	}
}
