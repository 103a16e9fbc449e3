// Part of the stand-in for Minecraft/Forge (not the real game): a dropped item stack (falls, is picked up by touching players, expires).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.item.ItemExpireEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

public class EntityItem extends Entity
{
	private ItemStack stack;
	/** Plumbing: ticks lived. */
	public int age;
	/** Plumbing: ticks before a player can pick it up. */
	public int delayBeforePickup;
	/** Plumbing: age at which it expires. */
	public int lifespan = 6000;
	private int health = 5;

	public EntityItem(World world)
	{
		super(world);
		func_70105_a(0.25F, 0.25F);
		field_70129_M = field_70131_O / 2.0F;
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack)
	{
		this(world);
		func_70107_b(x, y, z);
		field_70177_z = (float) (Math.random() * 360.0D);
		field_70159_w = (float) (Math.random() * 0.2D - 0.1D);
		field_70181_x = 0.2D;
		field_70179_y = (float) (Math.random() * 0.2D - 0.1D);
		this.stack = stack;
	}

	protected void func_70088_a()
	{
	}

	public ItemStack func_92059_d()
	{
		return stack;
	}

	protected boolean func_70041_e_()
	{
		return false;
	}

	public void func_70071_h_()
	{
		if (stack == null || stack.field_77994_a <= 0)
		{
			if (!field_70170_p.field_72995_K) func_70106_y();
			return;
		}
		super.func_70071_h_();
		if (delayBeforePickup > 0) delayBeforePickup--;
		field_70181_x -= 0.04D;
		field_70145_X = func_145771_j(field_70165_t, (field_70121_D.field_72338_b + field_70121_D.field_72337_e) / 2.0D, field_70161_v);
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		float friction = 0.98F;
		if (field_70122_E)
		{
			friction = field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70121_D.field_72338_b) - 1, MathHelper.func_76128_c(field_70161_v)).field_149765_K * 0.98F;
		}
		field_70159_w *= friction;
		field_70181_x *= 0.98D;
		field_70179_y *= friction;
		if (field_70122_E) field_70181_x *= -0.5D;
		age++;
		if (!field_70170_p.field_72995_K && age >= lifespan)
		{
			// The event always starts from a fixed 6000 here, where Forge takes the item's own
			// entity lifespan.
			ItemExpireEvent ev = new ItemExpireEvent(this, 6000);
			if (MinecraftForge.EVENT_BUS.post(ev)) lifespan += ev.extraLife;
			else func_70106_y();
		}
	}

	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (func_85032_ar() || field_70170_p.field_72995_K) return false;
		func_70018_K();
		health -= (int) amount;
		if (health <= 0) func_70106_y();
		return false;
	}

	public void func_70100_b_(EntityPlayer player)
	{
		if (field_70170_p.field_72995_K || delayBeforePickup > 0 || field_70128_L || stack == null) return;
		if (MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, this))) return;
		int count = stack.field_77994_a;
		// The stack must fit into the inventory, unlike Forge, where an ALLOW result on the pickup
		// event forces the pickup; no pickup sound or achievement follows here.
		if (player.field_71071_by.addItemStackToInventory(stack))
		{
			player.func_71001_a(this, count);
			if (stack.field_77994_a <= 0) func_70106_y();
		}
	}

	protected void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74777_a("Health", (short) health);
		tag.func_74777_a("Age", (short) age);
		tag.func_74768_a("Lifespan", lifespan);
		if (stack != null) tag.func_74782_a("Item", stack.writeToNBT(new NBTTagCompound()));
	}

	protected void func_70037_a(NBTTagCompound tag)
	{
		health = tag.func_74765_d("Health");
		age = tag.func_74765_d("Age");
		if (tag.func_150297_b("Lifespan", 3)) lifespan = tag.func_74762_e("Lifespan");
		if (tag.func_150297_b("Item", 10)) stack = ItemStack.loadItemStackFromNBT((NBTTagCompound) tag.func_74781_a("Item"));
		if (stack == null) func_70106_y();
	}
}
