// Part of the stand-in for Minecraft/Forge (not the real game): posted before damage is taken; listeners may change the amount.
package net.minecraftforge.event.entity.living;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

@Cancelable
public class LivingHurtEvent extends LivingEvent
{
	public final DamageSource source;
	public float ammount;

	public LivingHurtEvent(EntityLivingBase entityLiving, DamageSource source, float ammount)
	{
		super(entityLiving);
		this.source = source;
		this.ammount = ammount;
	}
}
